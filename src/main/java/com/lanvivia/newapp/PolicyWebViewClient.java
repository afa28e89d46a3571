package com.lanvivia.newapp;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lanvivia.newapp.tools.AppUtils;
import com.lanvivia.newapp.util.StringDecoder;

class PolicyWebViewClient extends WebViewClient {
    final Policy j;

    PolicyWebViewClient(Policy Policy) {
        j = Policy;
    }


    @Override
    public void onReceivedError(WebView WebView, int n, String description, String failingUrl) {
        Toast.makeText(j,
                        AppUtils.decode(""), Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView WebView, String url) {
        return false;
    }

    @Override
    public void onPageStarted(WebView WebView, String url, Bitmap favicon) {
        super.onPageStarted(WebView, url, favicon);
        j.pageLoaded = false;
        j.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(final WebView WebView, String url) {
        super.onPageFinished(WebView, url);
        CookieSyncManager.getInstance().sync();
        if (!j.redirecting) {
            j.pageLoaded = true;
        }
        // Hide the progress view only when loading finished without a pending redirect
        if (j.pageLoaded && !j.redirecting) {
            j.progressView.setVisibility(View.INVISIBLE);
        } else {
            j.redirecting = false;
        }
        j.currentUrl = url;
        j.flagEnabled = Prefs.getFlag();
        j.hasFlag = Prefs.hasFlag();

        try {
            j.handleUrl(j.currentUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (j.currentUrl != null) {
            Log.d(AppUtils.decode(""), j.currentUrl);
        }
        WebView.evaluateJavascript(StringDecoder.decode(""), new ScriptResultCallback(this));
    }


}
