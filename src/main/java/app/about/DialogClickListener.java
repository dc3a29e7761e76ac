package app.about;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * Constructor for DialogClickListener
     * @param kind action kind
     * @param target  caller object
     */
    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 runs the primary action and kind 1 the secondary. Both first call dismiss(). Any
        // other kind raises a NullPointerException.
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                AskToRateDialog askToRateDialog = (AskToRateDialog) this.target;
                askToRateDialog.dismiss();
                Callback callback = askToRateDialog.callback;
                // The callback is optional. Without it, the click only calls dismiss.
                if (callback != null) {
                    callback.onSecondaryAction();
                    return;
                }
                return;
            }
            throw null;
        }
        AskToRateDialog askToRateDialog = (AskToRateDialog) this.target;
        askToRateDialog.dismiss();
        Callback callback = askToRateDialog.callback;
        if (callback != null) {
            callback.onPrimaryAction();
        }
    }
}
