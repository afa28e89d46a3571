package com.lanvivia.newapp;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsResultConfirmListener implements DialogInterface.OnClickListener {
    final JsResult result;
    final DialogOwner owner;

    JsResultConfirmListener(DialogOwner DialogOwner, JsResult JsResult) {
        owner = DialogOwner;
        result = JsResult;
    }

    @Override
    public void onClick(DialogInterface DialogInterface, int n) {
        result.confirm();
    }
}
