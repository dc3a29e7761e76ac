/*
 * Forwards a click on a pager item to the WordPagerAdapter's pageListener, passing the item
 * position given at construction. Kind 0 reports a long click, 1 a delete and 2 a plain click; a
 * null pageListener makes the click do nothing.
 */
package ui.adapter;

import android.view.View;

import app.callback.ItemActionListener;

/**
 * Generic Click Listener for View item operations perform click listener
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    /**
     * Fixed when the listener is made, so it names the item as it was bound then.
     */
    public final int position;

    public ActionClickListener(int kind, int position, Object target) {
        this.kind = kind;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                ItemActionListener longClickListener = ((WordPagerAdapter) this.target).pageListener;
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(this.position);
                    return;
                }
                return;
            case 1:
                ItemActionListener deleteListener = ((WordPagerAdapter) this.target).pageListener;
                if (deleteListener != null) {
                    deleteListener.onItemDelete(this.position);
                    return;
                }
                return;
            case 2:
                ItemActionListener clickListener = ((WordPagerAdapter) this.target).pageListener;
                if (clickListener != null) {
                    clickListener.onItemClick(this.position);
                    return;
                }
                return;
            default:
                // Kinds outside 0 to 2 throw NullPointerException.
                throw null;
        }
    }
}
