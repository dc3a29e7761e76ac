/*
 * Ad listener that sets its FrameLayout to GONE when an ad fails to load, so the empty ad slot
 * takes no space.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutHider extends com.google.android.gms.ads.AdListener {
    public final FrameLayout layout;

    public LayoutHider(FrameLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        layout.setVisibility(View.GONE);
    }
}
