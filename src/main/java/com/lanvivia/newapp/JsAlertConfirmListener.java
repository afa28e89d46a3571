package com.lanvivia.newapp;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertConfirmListener implements DialogInterface.OnClickListener {
    final JsResult result;
    final DialogOwner owner;


    JsAlertConfirmListener(DialogOwner DialogOwner, JsResult JsResult) {
        owner = DialogOwner;
        result = JsResult;
    }

    @Override
    public void onClick(DialogInterface DialogInterface, int n) {
        result.confirm();
    }
}
