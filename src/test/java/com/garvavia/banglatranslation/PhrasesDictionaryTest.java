/*
 * Robolectric tests of the phrases and dictionary screens opened from MainActivity's start screen.
 * The lists fill from bundled Room data off the main thread, so each check waits with await until
 * its condition holds. The tests cover the phrase rows and their options sheet, prefix search in
 * the dictionary, and the pager of random words whose pages speak, copy and delete.
 */
package com.garvavia.banglatranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.ads.TtsHolder;
import app.data.model.Dictionary;
import app.data.model.Phrase;
import ui.adapter.PhraseAdapter;
import ui.adapter.QuickSearchAdapter;
import ui.adapter.WordPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class PhrasesDictionaryTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Room and paging work on background threads and post back to the main looper.
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up with "timed out" after ten seconds. Each round idles the main looper and sleeps
        // 20 ms so posted results get delivered.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Taps a start-screen button, then runs pending main-looper work so navigation completes.
     */
    private void open(int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text of the first item in the primary clip.
     */
    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void phrasesListTheBundledPhrasesAndTheSheetCopiesWordAndMeaning() throws InterruptedException {
        open(R.id.btnPhrasesScreen);
        RecyclerView list = activity.findViewById(R.id.rvPhrases);
        // Waits for the six bundled phrases and for at least one laid-out row, so getChildAt(0)
        // exists.
        await(() -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 0);
        Phrase first = ((PhraseAdapter) list.getAdapter()).getCurrentList().get(0);
        View row = list.getChildAt(0);
        assertEquals("Good morning", text(row, R.id.tvWord));
        assertEquals("সুপ্রভাত", text(row, R.id.tvMeaning));
        // The example line puts "Example: " before the phrase's example.
        assertEquals("Example: " + first.example, text(row, R.id.tvExample));

        int counted = AdManager.INSTANCE.getAdCounter();
        row.findViewById(R.id.ibMore).performClick();
        // Opening the sheet counts as an ad action.
        assertEquals(counted >= 4 ? 0 : counted + 1, AdManager.INSTANCE.getAdCounter());
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("options") != null);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("options");
        // The fragment can be registered before its view exists, so the test also waits for the
        // view.
        await(() -> sheet.getView() != null);
        sheet.requireView().findViewById(R.id.btnCopy).performClick();
        // Copy joins the word and its meaning with " - " and shows the text_copied toast.
        assertEquals("Good morning - সুপ্রভাত", clipboard());
        assertEquals(activity.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dictionarySearchListsOnlyWordsStartingWithThePrefix() throws InterruptedException {
        open(R.id.btnDictionaryScreen);
        RecyclerView results = activity.findViewById(R.id.rvSearchResults);
        ((EditText) activity.findViewById(R.id.etSearch)).setText("book");
        await(() -> results.getAdapter().getItemCount() == 3 && results.getChildCount() == 3);
        for (Dictionary word : ((QuickSearchAdapter) results.getAdapter()).getCurrentList()) {
            assertTrue(word.english, word.english.startsWith("book"));
        }
        // The first row is the exact word "book".
        assertEquals("book", text(results.getChildAt(0), R.id.tvEnglish));
        assertEquals("বই", text(results.getChildAt(0), R.id.tvBangla));

        ((EditText) activity.findViewById(R.id.etSearch)).setText("zebra");
        // A prefix with no matches empties the list.
        await(() -> results.getAdapter().getItemCount() == 0);
    }

    /**
     * Looks a page up by its English text, since a child's index need not equal its page position.
     * Throws AssertionError if no laid-out page matches.
     */
    private static View page(ViewPager pager, String english) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (english.equals(text(pager.getChildAt(i), R.id.tvEnglish))) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page for " + english);
    }

    @Test
    public void randomWordPagesSpeakCopyAndDelete() throws InterruptedException {
        open(R.id.btnDictionaryScreen);
        ViewPager pager = activity.findViewById(R.id.vpWords);
        // Waits for the pager's five random words and at least one laid-out page.
        await(() -> pager.getAdapter().getCount() == 5 && pager.getChildCount() > 0);
        WordPagerAdapter adapter = (WordPagerAdapter) pager.getAdapter();
        Dictionary first = adapter.words.get(0);
        Dictionary second = adapter.words.get(1);
        View page = page(pager, first.english);
        assertEquals(first.bangla, text(page, R.id.tvBangla));

        // Tapping the page itself speaks the English word.
        page.performClick();
        assertEquals(first.english, shadowOf(TtsHolder.tts).getLastSpokenText());
        page.findViewById(R.id.btnCopy).performClick();
        assertEquals(first.english + " - " + first.bangla, clipboard());

        // Delete drops the word, leaving four, and the loop below checks that no remaining page
        // shows it.
        page.findViewById(R.id.btnDelete).performClick();
        await(() -> pager.getChildCount() > 0);
        assertEquals(4, adapter.getCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertTrue(!first.english.equals(text(pager.getChildAt(i), R.id.tvEnglish)));
        }
        // The pages are rebuilt, so the word now first answers for position 0.
        page(pager, second.english).findViewById(R.id.btnCopy).performClick();
        assertEquals(second.english + " - " + second.bangla, clipboard());
        // After the delete the pager is back at position 0.
        assertEquals(0, pager.getCurrentItem());
    }
}
