package app.ads;

public final class TtsStopAction extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdClosed() {
        AdManager.INSTANCE.loadAd();
    }
}
