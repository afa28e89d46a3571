package com.lanvivia.newapp;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

class InterstitialAdListener extends AdColonyInterstitialListener {
    final MainActivity activity;

    InterstitialAdListener(MainActivity MainActivity) {
        activity = MainActivity;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial AdColonyInterstitial) {
        AdColonyInterstitial.show();
    }
}
