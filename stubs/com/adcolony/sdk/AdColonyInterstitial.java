/*
 * Stand-in for an AdColony interstitial ad (see AdColony): show() shows nothing and logs that it
 * was called.
 */
package com.adcolony.sdk;

import android.util.Log;

public class AdColonyInterstitial {

    public boolean show() {
        Log.i("AdColony", "show() called: the stand-in shows no ad");
        return true;
    }
}
