/*
 * Dialog button listener that confirms a WebView JsResult on any click, releasing the page script
 * that opened the dialog; the button index is ignored.
 */
package com.lanvivia.newapp;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsResultConfirmListener implements DialogInterface.OnClickListener {
    final JsResult result;
    final DialogOwner owner;

    JsResultConfirmListener(DialogOwner owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
