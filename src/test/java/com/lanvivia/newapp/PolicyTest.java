package com.lanvivia.newapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvivia.newapp.tools.DeviceInfoCollector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    private static final String URL = "https://example.com/policy";

    private Policy policy;
    private WebView webView;

    @Before
    public void openPolicy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Policy.class)
                .putExtra(DeviceInfoCollector.xorDecode(""), URL);
        policy = Robolectric.buildActivity(Policy.class, intent).setup().get();
        webView = policy.findViewById(R.id.webView);
    }

    @Test
    public void loadsIntentAddressAndShowsProgressWhileLoading() {
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        client.onPageStarted(webView, URL, null);
        assertEquals(View.VISIBLE, policy.progressView.getVisibility());
        client.onPageFinished(webView, URL);
        assertEquals(View.INVISIBLE, policy.progressView.getVisibility());
        assertEquals(URL, policy.currentUrl);

        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "failed", URL);
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void javaScriptDialogsShowMessageAndConfirmOnOk() {
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        List<JsResult> completed = new ArrayList<>();
        JsResult alert = new JsResult(completed::add);
        JsResult confirm = new JsResult(completed::add);
        JsPromptResult prompt = new JsPromptResult(completed::add);

        assertTrue(chrome.onJsAlert(webView, URL, "alert", alert));
        confirmLatestDialog("alert");
        assertTrue(chrome.onJsConfirm(webView, URL, "confirm", confirm));
        confirmLatestDialog("confirm");
        assertTrue(chrome.onJsPrompt(webView, URL, "prompt", "", prompt));
        confirmLatestDialog("prompt");

        assertEquals(List.of(alert, confirm, prompt), completed);
        assertTrue(alert.getResult() && confirm.getResult() && prompt.getResult());
    }

    private static void confirmLatestDialog(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
