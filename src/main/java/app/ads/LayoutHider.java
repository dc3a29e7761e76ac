package app.ads;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutHider extends d.d.b.a.a.b {
    public final FrameLayout layout;

    public LayoutHider(FrameLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void b(int errorCode) {
        layout.setVisibility(View.GONE);
    }
}
