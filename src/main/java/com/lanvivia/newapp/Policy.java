package com.lanvivia.newapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.lanvivia.newapp.tools.DeviceInfoCollector;

public class Policy extends Activity {
    View progressView;
    boolean pageLoaded;
    boolean redirecting;
    String currentUrl;
    boolean flagEnabled;
    boolean hasFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy);
        progressView = findViewById(R.id.progressView);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PolicyWebViewClient(this));
        webView.setWebChromeClient(new DialogOwner(this));
        CookieSyncManager.createInstance(this);
        webView.loadUrl(getIntent().getStringExtra(DeviceInfoCollector.xorDecode("")));
    }

    void handleUrl(String url) {
        if (flagEnabled && !hasFlag) {
            Prefs.saveLastValue(url);
        }
    }
}
