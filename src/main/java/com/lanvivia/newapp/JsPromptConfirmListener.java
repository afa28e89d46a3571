/*
 * Dialog button listener that calls confirm() on a WebView JavaScript prompt without a text
 * argument whenever any button is clicked, releasing the page script waiting on the prompt.
 */
package com.lanvivia.newapp;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class JsPromptConfirmListener implements DialogInterface.OnClickListener {
    final JsPromptResult promptResult;
    final DialogOwner owner;

    JsPromptConfirmListener(DialogOwner owner, JsPromptResult promptResult) {
        this.owner = owner;
        this.promptResult = promptResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        promptResult.confirm();
    }
}
