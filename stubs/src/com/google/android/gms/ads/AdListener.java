/*
 * Stand-in for the Google Mobile Ads SDK (not rebuilt here): only the members this app calls.
 * No ad is ever served; see AdView and InterstitialAd.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
