/*
 * Handles clicks on the mail sender screen, choosing the action by the kind passed in: 0 asks for
 * storage permission or picks a file, 1 clears the attachment and its look, 2 checks the message
 * and address before sending. The host must be a MailSenderActivity, since each case casts it, and
 * each case reads or writes that activity's views and its attachment field. Sending goes through
 * the activity's static buildMessageBody and sendMail, while an empty address opens a dialog whose
 * buttons get their own listeners.
 */
package app.feedback.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garvavia.feedbacksender.activity.MailSenderActivity;

import java.util.regex.Matcher;

import app.feedback.R;

/**
 * Generic Click Listener for MailSender activity perform click listener
 */
public final class MailSenderClickListener implements View.OnClickListener {
    /**
     * The activity that owns the views; every case casts it, so a host of any other type fails
     * with ClassCastException.
     */
    public final Object host;
    /**
     * Selects the case in onClick; only 0, 1 and 2 are handled.
     */
    public final int kind;

    /**
     * Constructor for MailSenderClickListener
     * @param kind action kind
     * @param host  caller object
     */
    public MailSenderClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        // A kind other than 0, 1 or 2 reaches the default and throws NullPointerException.
        switch (this.kind) {
            case 0:
                // Reading storage needs the permission. If it is not granted, it is requested with
                // code REQUEST_STORAGE_PERMISSION and this click ends without picking a file.
                if (ContextCompat.checkSelfPermission((MailSenderActivity) this.host, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((MailSenderActivity) this.host, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MailSenderActivity.REQUEST_STORAGE_PERMISSION);
                    return;
                } else {
                    MailSenderActivity.pickFileFrom((MailSenderActivity) this.host);
                    return;
                }
            case 1:
                // Clear the attachment and restore the empty attachment look
                MailSenderActivity activity = (MailSenderActivity) this.host;
                activity.attachment = null;
                ImageButton clearButton = (ImageButton) activity.findCachedView(R.id.ibClearAttachment);
                clearButton.setAlpha(0.5F);
                ((RelativeLayout) activity.findCachedView(R.id.lytAttachment)).setBackgroundResource(R.drawable.bg_dashed);
                TextView attachedFileView = (TextView) activity.findCachedView(R.id.tvAttachedFile);
                attachedFileView.setText(activity.getString(R.string.hint_attach));
                // The hint color, together with the half alpha and dashed background above, gives
                // the empty attachment state.
                attachedFileView.setTextColor(ContextCompat.getColor(activity.getContext(), R.color.hint_color));
                clearButton.setColorFilter(null);
                return;
            case 2:
                MailSenderActivity mailSenderActivity = (MailSenderActivity) this.host;
                String mail = ((EditText) mailSenderActivity.findCachedView(R.id.etMail)).getText().toString();
                EditText editText = (EditText) mailSenderActivity.findCachedView(R.id.etMessage);
                // The message is checked before the address, so an empty message shows its error
                // even when the address is also empty. Only length zero counts as empty, so a
                // message of spaces passes.
                if (editText.getText().toString().length() == 0) {
                    editText.setError(mailSenderActivity.getString(R.string.error_enter_message));
                    return;
                }
                // An empty address does not stop sending outright; a dialog opens instead, and its
                // Submit button gets a SendClickListener holding the activity and the dialog.
                if (mail.length() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mailSenderActivity.getContext());
                    View dialogView = LayoutInflater.from(mailSenderActivity.getContext()).inflate(R.layout.layout_custom_dialog, null, false);
                    // Use the inflated layout as the dialog's custom view
                    builder.setView(dialogView);
                    Button btnSubmit = (Button) dialogView.findViewById(R.id.btnSubmit);
                    Button btnCancel = (Button) dialogView.findViewById(R.id.btnCancel);
                    // The dialog is created before the button listeners so that both listeners can
                    // hold it.
                    AlertDialog dialog = builder.create();
                    btnSubmit.setOnClickListener(new SendClickListener(mailSenderActivity, dialog));
                    btnCancel.setOnClickListener(new DismissClickListener(dialog));
                    dialog.show();
                    return;
                }
                Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(mail);
                if (matcher.matches()) {
                    MailSenderActivity.sendMail(mailSenderActivity, MailSenderActivity.buildMessageBody(mailSenderActivity));
                    return;
                }
                ((EditText) mailSenderActivity.findCachedView(R.id.etMail)).setError(mailSenderActivity.getString(R.string.error_invalid_email));
                return;
            default:
                throw null;
        }
    }
}
