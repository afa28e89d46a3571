/*
 * Stand-in for the AdColony SDK's interstitial listener (see AdColony).
 */
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {

    public abstract void onRequestFilled(AdColonyInterstitial ad);
}
