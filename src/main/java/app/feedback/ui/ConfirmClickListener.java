/*
 * Click listener that hands the click to the confirmation activity's closeHandler; the clicked
 * view is ignored.
 */
package app.feedback.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.garvavia.feedbacksender.activity.ConfirmationActivity;

public final class ConfirmClickListener implements View.OnClickListener {
	public final @NonNull
	ConfirmationActivity activity;

	public ConfirmClickListener(final @NonNull ConfirmationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.closeHandler.close();
	}
}
