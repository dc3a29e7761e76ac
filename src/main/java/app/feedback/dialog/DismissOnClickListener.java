/*
 * Click listener that dismisses the AlertDialog it was built with, whatever view was clicked;
 * ResultAction puts it on the network-error dialog's only visible button.
 */
package app.feedback.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public final class DismissOnClickListener implements View.OnClickListener {
	public final @NonNull
	AlertDialog dialog;

	public DismissOnClickListener(final @NonNull AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		dialog.dismiss();
	}
}
