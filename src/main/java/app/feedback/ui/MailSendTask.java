/*
 * Sends the feedback message by mail as a Runnable and reports the outcome on the UI thread
 * through ResultAction. run takes the subject from the activity's appName, falling back to the
 * app_name string resource when that is null. It passes the subject, the message and the
 * activity's attachment path to MailSender. It then posts ACTION_SENT on success or ACTION_ERROR
 * on any exception, and ACTION_FINALLY in both cases.
 */
package app.feedback.ui;

import androidx.annotation.NonNull;

import app.mail.MailSender;
import app.feedback.sender.R;

import com.garvavia.feedbacksender.activity.MailSenderActivity;

public final class MailSendTask implements Runnable {
	public final @NonNull
	MailSenderActivity activity;
	public final @NonNull
	String message;

	public MailSendTask(final @NonNull MailSenderActivity activity, final @NonNull String message) {
		this.activity = activity;
		this.message = message;
	}

	public final void run() {
		try {
			final MailSender mailSender;
			String subject;

			mailSender = new MailSender();
			subject = activity.appName;
			if (null == subject) {
				subject = activity.getString(R.string.app_name);
			}

			mailSender.sendMail(subject, message, activity.attachmentPath);
			activity.runOnUiThread(new ResultAction(ResultAction.ACTION_SENT, this));
		} catch (final Exception e) {
			activity.runOnUiThread(new ResultAction(ResultAction.ACTION_ERROR, this));
		} finally {
			// Posted after SENT or ERROR, so the progress layout is hidden whichever outcome ran.
			activity.runOnUiThread(new ResultAction(ResultAction.ACTION_FINALLY, this));
		}
	}
}
