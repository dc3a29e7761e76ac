/*
 * Runs an optional no-argument callback when the dialog it is attached to is dismissed; with a
 * null callback, dismissal triggers nothing more.
 */
package app.feedback.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
	public final @Nullable Function0<?> callback;

	/**
	 * The context argument is neither stored nor used; only the callback is kept.
	 */
	public DismissCallbackListener(final Context context, final @Nullable Function0<?> callback) {
		this.callback = callback;
	}

	@Override
	public final void onDismiss(final DialogInterface dialog) {
		final Function0<?> callback;

		callback = this.callback;
		if (null != callback) {
			callback.invoke();
		}
	}
}
