/*
 * Stand-in for the AdColony ad SDK, which no registry serves: a plain stand-in of the ad service.
 * An interstitial request is filled at once, so the app's listener runs.
 */
package com.adcolony.sdk;

import android.app.Activity;

public final class AdColony {

    private AdColony() {
    }

    public static void configure(Activity activity, String appId, String... zoneIds) {
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        listener.onRequestFilled(new AdColonyInterstitial());
    }
}
