/*
 * Adds equal left, right and bottom insets to every RecyclerView item, and a top inset only to the
 * item at layout position 0, so neighbours are one spacing apart and the list also starts one
 * spacing down.
 */
package app.ads;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Utils;

public final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    /**
     * When the mask bit is clear, the given spacing is kept as is; otherwise it is replaced by the
     * result of Utils.dpToPx(16).
     */
    public FirstItemSpacingDecoration(int spacing, int defaultMask) {
        super();
        // bit 1 of the mask selects the default spacing
        this.spacing = (defaultMask & 1) != 0 ? Utils.dpToPx(16) : spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);

        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;

        // With spacing 8, item 0 gets 8 on all four sides, while item 1 gets top 0, so the gap
        // between them is item 0's bottom 8.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }
}
