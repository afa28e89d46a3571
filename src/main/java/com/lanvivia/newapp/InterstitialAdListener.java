/*
 * Shows an AdColony interstitial as soon as its ad request is filled, so the ad appears the moment
 * loading completes without a separate show step.
 */
package com.lanvivia.newapp;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

class InterstitialAdListener extends AdColonyInterstitialListener {
    final MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial interstitial) {
        interstitial.show();
    }
}
