/*
 * Callback that reports a chosen index as a single int.
 */
package app.callback;

public interface OnIndexSelectListener {
    void onIndexSelected(int index);
}
