/*
 * Asks AdManager to load a fresh ad whenever a listened-to ad closes.
 */
package app.ads;

public final class InterstitialAdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdClosed() {
        AdManager.INSTANCE.loadAd();
    }
}
