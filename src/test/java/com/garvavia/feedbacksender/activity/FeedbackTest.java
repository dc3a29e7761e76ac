/*
 * Drives the feedback form under Robolectric while a local GreenMail SMTP server receives whatever
 * the form sends. Each test starts the server, builds a fully set-up MailSenderActivity, and
 * interacts with it by clicking views and feeding activity results. The tests cover the order of
 * validation, the empty-address dialog, the offline failure dialog, picking and clearing an
 * attachment, and the draft kept in prefs. Helpers pump the main looper, because the send runs on
 * a background thread and posts its results back.
 */
package com.garvavia.feedbacksender.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import java.io.ByteArrayInputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.feedback.sender.R;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own server. It is
     * started in setUp and stopped in tearDown, so received messages never carry over between
     * tests.
     */
    private final GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);
    private MailSenderActivity activity;

    @Before
    public void setUp() {
        greenMail.start();
        // setup() takes the activity through create, start and resume, so onCreate has restored
        // the draft and wired the click listeners before any test body runs.
        activity = Robolectric.buildActivity(MailSenderActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        greenMail.stop();
    }

    /**
     * setText fires the form's DraftWatchers, so every fill also writes the draft to prefs; the
     * draft and prefs assertions rely on this.
     */
    private void fill(String mail, String message) {
        ((EditText) activity.findViewById(R.id.etName)).setText("Rahim");
        ((EditText) activity.findViewById(R.id.etMail)).setText(mail);
        ((EditText) activity.findViewById(R.id.etMessage)).setText(message);
    }

    private void send() throws InterruptedException {
        activity.findViewById(R.id.btnSend).performClick();
        // The progress layout is shown by sendMail and hidden again by the task's results, so GONE
        // marks that the send has finished, whether it succeeded or failed.
        waitFor(() -> activity.findViewById(R.id.lytProgress).getVisibility() == View.GONE);
    }

    /**
     * Polls for up to 15 seconds and idles the main looper on each round, so that results posted
     * from the send thread get run. If the condition is true after three rounds, the wait takes
     * about 60 ms. A timeout fails the final assertTrue.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns null when the field has no error set.
     */
    private String error(int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * The permission is granted before the click, so the click is expected to start the chooser at
     * once. The chooser then receives a result carrying a fake content Uri whose stream was
     * registered beforehand.
     */
    private void attach(String name, String content) {
        Uri uri = Uri.parse("content://com.example.files/document/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content.getBytes()));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.lytAttachment).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void validFormSendsMailWithAttachmentConfirmsAndClearsDraft() throws Exception {
        fill("rahim@example.com", "Great app");
        // Without the storage permission the click asks for it (code 12); the grant opens the picker.
        activity.findViewById(R.id.lytAttachment).performClick();
        // 12 is REQUEST_STORAGE_PERMISSION: without the grant, the click asks for the permission
        // instead of opening the picker.
        assertEquals(12, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The grant is delivered by hand. Its request code and first result match the check in
        // onRequestPermissionsResult, which then calls pickFileFrom.
        activity.onRequestPermissionsResult(12, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real picker intent in EXTRA_INTENT.
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("*/*", picker.getType());
        Uri uri = Uri.parse("content://com.example.files/document/notes.txt");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("log lines".getBytes()));
        // The result goes back under the chooser's request code, 13, so onActivityResult passes
        // the Uri to attach.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("notes.txt", ((TextView) activity.findViewById(R.id.tvAttachedFile)).getText().toString());
        assertEquals(1F, activity.findViewById(R.id.ibClearAttachment).getAlpha(), 0F);
        // The draft lives in "feedback_sender_prefs" under the DRAFT_MESSAGE key.
        assertEquals("Great app", activity.getSharedPreferences("feedback_sender_prefs", Context.MODE_PRIVATE).getString("message", null));

        send();
        MimeMessage mail = greenMail.getReceivedMessages()[0];
        // appName is still null, so the subject falls back to the app_name string.
        assertEquals(activity.getString(R.string.app_name), mail.getSubject());
        // With an attachment, the mail is multipart: part 0 is the text and part 1 is the file.
        MimeMultipart parts = (MimeMultipart) mail.getContent();
        // SMTP carries lines ending in CRLF.
        assertEquals("Name: Rahim\r\nEmail: rahim@example.com\r\n\r\nGreat app", parts.getBodyPart(0).getContent());
        assertEquals("notes.txt", parts.getBodyPart(1).getFileName());
        assertEquals("log lines", new String(parts.getBodyPart(1).getInputStream().readAllBytes()));
        // After a successful send, the confirmation screen starts, the form finishes, and the
        // stored draft is emptied.
        assertEquals(ConfirmationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(activity.getSharedPreferences("feedback_sender_prefs", Context.MODE_PRIVATE).getAll().isEmpty());

        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class).setup().get();
        confirmation.findViewById(R.id.btnGoBack).performClick();
        assertTrue(confirmation.isFinishing());
    }

    @Test
    public void emptyMessageIsRefusedFirstAndNothingIsSent() throws Exception {
        // Both the message and the address are invalid here, but only the message gets an error,
        // so validation stops at the first failing field.
        fill("not an address", "");
        activity.findViewById(R.id.btnSend).performClick();
        assertEquals(activity.getString(R.string.error_enter_message), error(R.id.etMessage));
        assertNull(error(R.id.etMail));
        assertEquals(View.GONE, activity.findViewById(R.id.lytProgress).getVisibility());
        assertEquals(0, greenMail.getReceivedMessages().length);
    }

    @Test
    public void malformedAddressSetsTheAddressError() {
        // "rahim@" has no domain, which the address check rejects.
        fill("rahim@", "Hello");
        activity.findViewById(R.id.btnSend).performClick();
        assertEquals(activity.getString(R.string.error_invalid_email), error(R.id.etMail));
        assertEquals(View.GONE, activity.findViewById(R.id.lytProgress).getVisibility());
    }

    @Test
    public void emptyAddressAsksFirstAndSendsOnYes() throws Exception {
        // An empty address is not an error: it opens a confirmation dialog, and nothing is sent
        // until its submit button is clicked.
        fill("", "No reply needed");
        activity.findViewById(R.id.btnSend).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.empty_email_title), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(0, greenMail.getReceivedMessages().length);
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> greenMail.getReceivedMessages().length == 1);
        // With no attachment the content is a plain String, and the body built by buildMessageBody
        // ends with the message.
        assertTrue(((String) greenMail.getReceivedMessages()[0].getContent()).endsWith("No reply needed"));
    }

    @Test
    public void failedSendWhileOfflineShowsTheNetworkDialog() throws Exception {
        // With the server stopped the send fails, and with no active network the failure is shown
        // as the network error dialog; the form stays open.
        greenMail.stop();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        fill("rahim@example.com", "Hello");
        send();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.network_error_title), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void clearingTheAttachmentResetsItsAreaAndSendsWithout() throws Exception {
        attach("photo.jpg", "jpeg");
        activity.findViewById(R.id.ibClearAttachment).performClick();
        assertNull(activity.attachment);
        assertEquals(activity.getString(R.string.hint_attach), ((TextView) activity.findViewById(R.id.tvAttachedFile)).getText().toString());
        // The clear button returns to half alpha, its inactive look.
        assertEquals(0.5F, activity.findViewById(R.id.ibClearAttachment).getAlpha(), 0F);
        fill("rahim@example.com", "Hello");
        send();
        // A String content means a single-part mail: sendMail dropped the cached copy's path
        // because attachment was null.
        assertTrue(greenMail.getReceivedMessages()[0].getContent() instanceof String);
    }

    @Test
    public void draftIsRestoredWhenTheFormOpensAgain() {
        fill("rahim@example.com", "Half written");
        // The reopened form is a new activity instance that reads the same prefs file, so it shows
        // the text typed into the first one.
        MailSenderActivity reopened = Robolectric.buildActivity(MailSenderActivity.class).setup().get();
        assertEquals("Half written", ((EditText) reopened.findViewById(R.id.etMessage)).getText().toString());
        assertEquals("rahim@example.com", ((EditText) reopened.findViewById(R.id.etMail)).getText().toString());
    }
}
