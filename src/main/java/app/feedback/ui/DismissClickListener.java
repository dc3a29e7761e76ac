/*
 * Click listener that dismisses its stored AlertDialog on any click, behaving the same as
 * DismissOnClickListener.
 */
package app.feedback.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {

	public final @NonNull
	AlertDialog dialog;

	public DismissClickListener(final @NonNull AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		dialog.dismiss();
	}
}
