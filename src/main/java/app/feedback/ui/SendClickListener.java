/*
 * Click listener for the send dialog: it dismisses the dialog, then has MailSenderActivity build
 * the message body from the activity and send it.
 */
package app.feedback.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.garvavia.feedbacksender.activity.MailSenderActivity;

public final class SendClickListener implements View.OnClickListener {

	public final @NonNull
	MailSenderActivity activity;
	public final @NonNull
	AlertDialog dialog;

	public SendClickListener(final @NonNull MailSenderActivity activity, final @NonNull AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		// The dialog is dismissed before the body is built, so it closes even if building or
		// starting the send throws.
		dialog.dismiss();
		MailSenderActivity.sendMail(activity, MailSenderActivity.buildMessageBody(activity));
	}
}
