/*
 * Splits one spacing value across the columns of a grid so that outer edges and gaps between
 * columns all come out equal, and gives only the first row a top inset.
 */
package app.ads;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        // spanCount is a divisor here and in the insets below, so it must not be zero.
        int column = position % spanCount; // item column

        // spreads the spacing evenly over the columns
        outRect.left = spacing - column * spacing / spanCount;
        // With spacing 12 and 3 columns, columns 0, 1 and 2 get left/right of 12/4, 8/8 and 4/12,
        // so each inner gap is 4+8 = 12.
        outRect.right = (column + 1) * spacing / spanCount;
        // Positions below spanCount form the first row, for example 0 to 2 when there are 3
        // columns.
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }
}
