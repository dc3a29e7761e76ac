/*
 * Carries a mail-send outcome to the UI thread. The kind field picks one of three branches, and
 * task must be a MailSendTask, because each branch casts it to reach the sending activity.
 * ACTION_ERROR shows a one-button network-error dialog when no network is connected, or a short
 * failure toast otherwise. ACTION_SENT clears the stored feedback preferences, opens
 * ConfirmationActivity and finishes the sender. ACTION_FINALLY hides the progress layout.
 */
package app.feedback.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.feedback.sender.R;
import app.feedback.dialog.DismissCallbackListener;
import app.feedback.dialog.DismissOnClickListener;
import app.feedback.prefs.FeedbackPrefs;

import com.garvavia.feedbacksender.activity.ConfirmationActivity;
import com.garvavia.feedbacksender.activity.MailSenderActivity;

public final class ResultAction implements Runnable {
	/**
	 * Typed as Object but cast to MailSendTask in every branch, so any other type throws
	 * ClassCastException in run.
	 */
	public final Object task;
	/**
	 * A value other than the three constants matches no case and run does nothing.
	 */
	public final int kind;
	final static int ACTION_SENT = 0;
	final static int ACTION_ERROR = 1;
	final static int ACTION_FINALLY = 2;

	public ResultAction(final int kind, final Object task) {
		this.kind = kind;
		this.task = task;
	}

	public final void run() {
		switch (kind) {
			case ACTION_ERROR: {
				final Context context;
				final Object systemService;
				NetworkInfo activeNetworkInfo;
				final boolean connected;

				// A failure without a connected network is reported as a network error
				context = MailSenderActivity.contextOf(((MailSendTask) task).activity);
				systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
				// A missing connectivity service and the absence of an active network both count
				// as disconnected.
				if (systemService instanceof ConnectivityManager
						&& null != (activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo())) {
					connected = activeNetworkInfo.isConnected();
				} else {
					connected = false;
				}

				if (!connected) {
					final String errorTitle;
					final String errorMessage;
					final @Nullable
					Context dialogContext;

					// With no context to build the dialog on, the network error is not shown at
					// all.
					dialogContext = ((MailSendTask) task).activity.getAppContext();
					if (null != dialogContext) {
						final AlertDialog.Builder builder;
						final View view;
						final AlertDialog dialog;

						builder = new AlertDialog.Builder(dialogContext);
						view = LayoutInflater.from(dialogContext).inflate(R.layout.layout_custom_dialog, null, false);
						builder.setView(view);
						errorTitle = dialogContext.getString(R.string.network_error_title);
						((TextView) view.findViewById(R.id.tvTitle)).setText(errorTitle);
						errorMessage = dialogContext.getString(R.string.network_error_message);
						((TextView) view.findViewById(R.id.tvMessage)).setText(errorMessage);
						// The dialog is created before the submit button gets its listener,
						// because DismissOnClickListener needs the dialog instance.
						dialog = builder.create();
						((Button) view.findViewById(R.id.btnCancel)).setVisibility(View.GONE);
						((Button) view.findViewById(R.id.btnSubmit)).setText(dialogContext.getString(R.string.dismiss));
						((Button) view.findViewById(R.id.btnSubmit)).setOnClickListener(new DismissOnClickListener(dialog));
						// The callback is null, so dismissing this dialog starts no follow-up
						// action.
						dialog.setOnDismissListener(new DismissCallbackListener(dialogContext, null));
						dialog.show();
					}
				} else {
					// A network is connected, so the failure is reported as a mail failure rather
					// than a network one.
					Toast.makeText(((MailSendTask) task).activity.getAppContext(), ((MailSendTask) task).activity.getString(R.string.mail_send_failed), Toast.LENGTH_SHORT)
						.show();
				}
				break;
			}
			case ACTION_SENT: {
				final FeedbackPrefs prefs = MailSenderActivity.prefsOf(((MailSendTask) task).activity);
				// Removes every entry in the feedback_sender_prefs file, then applies
				// asynchronously.
				prefs.editor.clear();
				prefs.editor.apply();

				((MailSendTask) task).activity.startActivity(new Intent(((MailSendTask) task).activity.getAppContext(), ConfirmationActivity.class));
				((MailSendTask) task).activity.finish();
				break;
			}
			// MailSendTask posts this after both success and error, so the progress layout is
			// hidden either way.
			case ACTION_FINALLY: {
				((LinearLayout) ((MailSendTask) task).activity.findCachedView(R.id.lytProgress)).setVisibility(View.GONE);
				break;
			}
		}
	}
}
