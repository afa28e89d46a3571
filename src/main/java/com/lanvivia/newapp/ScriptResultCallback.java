package com.lanvivia.newapp;

import android.util.Log;
import android.webkit.ValueCallback;

import com.lanvivia.newapp.tools.AppUtils;

class ScriptResultCallback implements ValueCallback<String> {
    final PolicyWebViewClient client;

    ScriptResultCallback(PolicyWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onReceiveValue(String value) {
        Log.d(AppUtils.decode(""), value);
    }
}
