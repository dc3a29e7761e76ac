/*
 * Robolectric tests of the translation screen against a MockWebServer whose URL is passed through
 * the translate.base.url system property. The server echoes each q parameter back, wrapped in
 * angle brackets, as its translation. It answers "fail" with HTTP 500 and drops the connection for
 * "unreachable". Each test builds MainActivity, opens the translation screen, drives it by taps,
 * then waits for the result text or a toast while pumping the main looper. Requests are read back
 * from the server to check the path and language parameters.
 */
package com.garvavia.banglatranslation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.TextView;

import com.garvavia.banglatranslation.MainActivity;
import com.garvavia.banglatranslation.R;
import com.garvavia.banglatranslation.app.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslationFragmentTest {
    /**
     * The input hint shown once the direction is swapped to Bangla.
     */
    private static final String BANGLA_HINT = "এখানে বাংলা লিখুন";
    // The service is a process-wide lazy: one server for the class, named before its first use.
    private static MockWebServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String q = request.getRequestUrl().queryParameter("q");
                if (q.equals("fail")) {
                    return new MockResponse().setResponseCode(500);
                }
                if (q.equals("unreachable")) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                }
                // For q=rain the body is
                // {"sentences":[{"orig":"rain","trans":"<rain>"}],"src":"en"}, so the screen shows
                // <rain>.
                return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8")
                        .setBody("{\"sentences\":[{\"orig\":\"" + q + "\",\"trans\":\"<" + q + ">\"}],\"src\":\"en\"}");
            }
        });
        server.start();
        // The base URL ends in /translate_a/, and requests arrive at its "single" path.
        System.setProperty("translate.base.url", server.url("/translate_a/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void openTranslateScreen() throws Exception {
        // Waits 10 ms at a time until the queue is empty, so the first takeRequest in this test
        // returns this test's own request.
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
            // drops requests of earlier tests
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.btnTranslateScreen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike the other classes' helpers, it stops at the deadline and then asserts the condition
     * once more, so a success on the last round still passes.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private EditText input() {
        return activity.findViewById(R.id.etInput);
    }

    private TextView result() {
        return activity.findViewById(R.id.tvResult);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the text, taps Translate and waits until the result view holds any text.
     */
    private void translate(String text) throws InterruptedException {
        input().setText(text);
        tap(R.id.btnTranslate);
        waitFor(() -> result().getText().length() > 0);
    }

    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static HttpUrl lastRequestUrl() throws InterruptedException {
        // Takes the oldest unread request, waiting up to five seconds for one to arrive.
        return server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
    }

    @Test
    public void translatesInputAndSendsNothingWhenEmpty() throws Exception {
        tap(R.id.btnTranslate);
        translate("good morning");
        assertEquals("<good morning>", result().getText().toString());
        // The empty tap sent nothing: the first request is the typed text.
        HttpUrl url = lastRequestUrl();
        // The default direction sends English to Bangla to the single path with client gtx.
        assertEquals("/translate_a/single", url.encodedPath());
        assertEquals("gtx", url.queryParameter("client"));
        assertEquals("en", url.queryParameter("sl"));
        assertEquals("bn", url.queryParameter("tl"));
        assertEquals("good morning", url.queryParameter("q"));
    }

    @Test
    public void errorStatusShowsFailure() throws Exception {
        input().setText("fail");
        tap(R.id.btnTranslate);
        // A 500 status ends in the failure toast.
        waitForToast("Failed to translate text.");
    }

    @Test
    public void offlineUsesCachedAnswerElseSaysNoConnection() throws Exception {
        translate("rain");
        // Counted after the online translation, so the offline repeat can be shown to add no
        // request.
        int requests = server.getRequestCount();
        ConnectivityManager connectivity = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        translate("rain");
        assertEquals("<rain>", result().getText().toString());
        // The cached <rain> is shown without reaching the server.
        assertEquals(requests, server.getRequestCount());
        input().setText("unreachable");
        tap(R.id.btnTranslate);
        // This text has no cached answer, so the no-connection toast follows.
        waitForToast("No internet connection.");
    }

    @Test
    public void swapSendsBanglaToEnglishAndSurvivesRecreation() throws Exception {
        // Swap switches the input to Bangla, as the hint shows, and the direction must survive
        // recreating the activity.
        tap(R.id.btnReverseLang);
        assertEquals(BANGLA_HINT, input().getHint().toString());
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BANGLA_HINT, input().getHint().toString());
        translate("ভালো");
        HttpUrl url = lastRequestUrl();
        // After the swap the request translates from bn to en.
        assertEquals("bn", url.queryParameter("sl"));
        assertEquals("en", url.queryParameter("tl"));
        tap(R.id.btnVoice);
        // The voice recogniser is also asked for Bangla.
        assertEquals("bn", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void recogniserResultFillsInput() {
        tap(R.id.btnVoice);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("good night", "good knight")));
        // A result with two candidates fills the input with the first.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        assertEquals("good night", input().getText().toString());
    }

    @Test
    public void copiesInputAndResult() throws Exception {
        tap(R.id.btnCopy);
        // With empty input and result, Copy only shows a toast.
        assertEquals("Nothing to copy.", ShadowToast.getTextOfLatestToast());
        translate("good evening");
        tap(R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy joins the input and the result with " - ".
        assertEquals("good evening - <good evening>", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharesInputAndResultThroughChooser() throws Exception {
        tap(R.id.btnShare);
        // With nothing translated yet, Share only shows a toast.
        assertEquals("Nothing to share.", ShadowToast.getTextOfLatestToast());
        translate("thanks");
        tap(R.id.btnShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share joins the input and the result the same way and wraps them in a chooser.
        assertEquals("thanks - <thanks>", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
