package com.lanvivia.newapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DialogOwner extends WebChromeClient {
    final Policy policy;

    DialogOwner(Policy policy) {
        this.policy = policy;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        show(message, new JsAlertConfirmListener(this, result));
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        show(message, new JsResultConfirmListener(this, result));
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        show(message, new JsPromptConfirmListener(this, result));
        return true;
    }

    private void show(String message, DialogInterface.OnClickListener confirmListener) {
        new AlertDialog.Builder(policy)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, confirmListener)
                .setCancelable(false)
                .show();
    }
}
