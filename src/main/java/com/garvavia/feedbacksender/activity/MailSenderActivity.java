package com.garvavia.feedbacksender.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import app.feedback.prefs.FeedbackPrefs;
import app.feedback.sender.R;
import app.feedback.ui.MailSendTask;
import app.feedback.ui.MailSenderClickListener;

/**
 * The feedback form: name, address, message and one optional attachment. Sending runs a
 * MailSendTask on a background thread; the draft is kept in the feedback prefs while it is typed.
 */
public final class MailSenderActivity extends AppCompatActivity {
    public static final int REQUEST_STORAGE_PERMISSION = 12;
    public static final int REQUEST_PICK_FILE = 13;
    public static final String DRAFT_NAME = "name";
    public static final String DRAFT_EMAIL = "email";
    public static final String DRAFT_MESSAGE = "message";

    public HashMap viewCache;
    /** The mail's subject. Null means the app_name string. */
    public @Nullable String appName;
    /** The picked file, or null when nothing is attached. */
    public @Nullable Uri attachment;
    /** The attachment copied to a file in the cache dir (a content Uri has no path), or null. */
    public @Nullable String attachmentPath;
    private Context context;
    /**
     * The context that the send results use for their dialog, toast and next screen. It is this
     * activity, so a dialog has a window; it is null until onCreate.
     */
    private @Nullable Context appContext;
    private FeedbackPrefs prefs;

    public static final Context contextOf(final MailSenderActivity activity) {
        return activity.context;
    }

    public static final FeedbackPrefs prefsOf(final MailSenderActivity activity) {
        return activity.prefs;
    }

    public final Context getContext() {
        return this.context;
    }

    public final @Nullable Context getAppContext() {
        return this.appContext;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mail_sender);
        this.context = this;
        this.appContext = this;
        this.prefs = new FeedbackPrefs(this);
        EditText etName = (EditText) findCachedView(R.id.etName);
        EditText etMail = (EditText) findCachedView(R.id.etMail);
        EditText etMessage = (EditText) findCachedView(R.id.etMessage);
        // The saved draft fills the form before the watchers start, so restoring writes nothing.
        etName.setText(this.prefs.prefs.getString(DRAFT_NAME, ""));
        etMail.setText(this.prefs.prefs.getString(DRAFT_EMAIL, ""));
        etMessage.setText(this.prefs.prefs.getString(DRAFT_MESSAGE, ""));
        etName.addTextChangedListener(new DraftWatcher(this.prefs, DRAFT_NAME));
        etMail.addTextChangedListener(new DraftWatcher(this.prefs, DRAFT_EMAIL));
        etMessage.addTextChangedListener(new DraftWatcher(this.prefs, DRAFT_MESSAGE));
        findCachedView(R.id.lytAttachment).setOnClickListener(new MailSenderClickListener(0, this));
        findCachedView(R.id.ibClearAttachment).setOnClickListener(new MailSenderClickListener(1, this));
        findCachedView(R.id.btnSend).setOnClickListener(new MailSenderClickListener(2, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted storage permission goes on to the picker the first click asked for.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickFileFrom(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            attach(data.getData());
        }
    }

    /**
     * Copies the picked file into the cache dir, then shows its name in the attachment area with
     * the clear button active. A file that cannot be read is not attached.
     */
    private void attach(final Uri uri) {
        String name = null;
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "attachment";
        }
        File copy = new File(getCacheDir(), new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("No stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Toast.makeText(this, getString(R.string.could_not_attach), Toast.LENGTH_SHORT).show();
            return;
        }
        this.attachment = uri;
        this.attachmentPath = copy.getPath();
        TextView attachedFileView = (TextView) findCachedView(R.id.tvAttachedFile);
        attachedFileView.setText(copy.getName());
        attachedFileView.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        ((RelativeLayout) findCachedView(R.id.lytAttachment)).setBackgroundResource(R.drawable.bg_attachment);
        ImageButton clearButton = (ImageButton) findCachedView(R.id.ibClearAttachment);
        clearButton.setAlpha(1F);
        clearButton.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent));
    }

    /**
     * Opens a chooser of apps that can pick any file; the answer comes back in onActivityResult.
     */
    public static final void pickFileFrom(final MailSenderActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.select_attachment)), REQUEST_PICK_FILE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.install_file_manager), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress layout and sends on a background thread. The task's results hide it again.
     */
    public static final void sendMail(final MailSenderActivity activity, final String body) {
        // Clearing drops only the attachment, so its earlier copy is not sent.
        if (activity.attachment == null) {
            activity.attachmentPath = null;
        }
        ((LinearLayout) activity.findCachedView(R.id.lytProgress)).setVisibility(View.VISIBLE);
        new Thread(new MailSendTask(activity, body)).start();
    }

    public static final String buildMessageBody(final MailSenderActivity activity) {
        String name = ((EditText) activity.findCachedView(R.id.etName)).getText().toString();
        String mail = ((EditText) activity.findCachedView(R.id.etMail)).getText().toString();
        String message = ((EditText) activity.findCachedView(R.id.etMessage)).getText().toString();
        return "Name: " + name + "\nEmail: " + mail + "\n\n" + message;
    }

    /**
     * Caches findViewById results by id. A null result is stored but looked up again next time,
     * because null reads as a miss.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
