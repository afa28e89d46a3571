/*
 * Moves from the splash screen to the Policy activity. It passes one extra whose value is a
 * Base64-decoded prefix followed by a stored preference value, then finishes the splash so Back
 * does not return to it.
 */
package com.lanvivia.newapp;

import android.content.Intent;
import android.util.Base64;

import com.lanvivia.newapp.tools.AppUtils;
import com.lanvivia.newapp.tools.DeviceInfoCollector;

import org.apache.commons.codec.binary.StringUtils;

class OpenPolicyTask implements Runnable {
    final MainSplash splash;

    OpenPolicyTask(MainSplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splash, Policy.class);
        // If the preference is absent, getStringOrDefault supplies its decoded default.
        intent.putExtra(DeviceInfoCollector.xorDecode(""), StringUtils.newStringUtf8(Base64.decode(AppUtils.decode(""), Base64.DEFAULT)) + Prefs.getStringOrDefault(DeviceInfoCollector.xorDecode("")));
        splash.startActivity(intent);
        splash.finish();
    }
}
