/*
 * Callback for click, long-click and delete actions on a list item, each given by its position.
 */
package app.callback;

public interface ItemActionListener {
    void onItemClick(int position);

    void onItemLongClick(int position);

    void onItemDelete(int position);
}
