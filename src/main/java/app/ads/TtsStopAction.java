package app.ads;

public final class TtsStopAction extends d.d.b.a.a.b {
    @Override
    public void a() {
        AdManager.INSTANCE.loadAd();
    }
}
