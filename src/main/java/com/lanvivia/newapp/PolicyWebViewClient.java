/*
 * Tracks page loads in the Policy activity's WebView and updates that activity's shared fields.
 * onPageStarted marks the page as not loaded and shows the progress view. onPageFinished syncs
 * cookies and uses the redirecting flag to decide whether loading really ended. It then copies the
 * URL and two stored flags onto the activity, passes the URL to handleUrl, and runs a script whose
 * result goes to ScriptResultCallback. Returning false from shouldOverrideUrlLoading keeps every
 * link inside the WebView.
 */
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
    final Policy policy;

    PolicyWebViewClient(Policy policy) {
        this.policy = policy;
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(policy,
                        AppUtils.decode(""), Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        policy.pageLoaded = false;
        policy.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);
        CookieSyncManager.getInstance().sync();
        // If redirecting is true here, pageLoaded keeps the false value set by onPageStarted and
        // the progress view stays visible. redirecting is then cleared so the next finished load
        // can hide it.
        if (!policy.redirecting) {
            policy.pageLoaded = true;
        }
        // Hide the progress view only when loading finished without a pending redirect
        if (policy.pageLoaded && !policy.redirecting) {
            policy.progressView.setVisibility(View.INVISIBLE);
        } else {
            policy.redirecting = false;
        }
        policy.currentUrl = url;
        policy.flagEnabled = Prefs.getFlag();
        policy.hasFlag = Prefs.hasFlag();

        // Exceptions from handleUrl are caught and printed so the logging and script evaluation
        // below still run.
        try {
            policy.handleUrl(policy.currentUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (policy.currentUrl != null) {
            Log.d(AppUtils.decode(""), policy.currentUrl);
        }
        view.evaluateJavascript(StringDecoder.decode(""), new ScriptResultCallback(this));
    }


}
