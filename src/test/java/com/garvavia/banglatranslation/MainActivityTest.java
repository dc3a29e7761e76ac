/*
 * Robolectric tests of MainActivity's navigation and menus. They cover the start screen, its
 * buttons into each screen, the drawer's about, rate, share, more-apps and feedback items, the
 * back button, and the interstitial counter in AdManager. Every step that may post work is
 * followed by idle(), which advances the main looper by one second of simulated time. Prefs is
 * shared between activities, and both the rate dialog and the back-press prompt read its
 * asked_to_rate flag.
 */
package com.garvavia.banglatranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.garvavia.feedbacksender.activity.MailSenderActivity;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.about.AboutFragment;
import app.ads.AdManager;
import app.ads.TtsHolder;
import app.prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Reset before the activity is built, so each test starts from the never-asked state.
        Prefs.put("asked_to_rate", false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // idleFor also runs tasks posted with a delay of up to one second, not only those already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private int current() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    private void tapDrawerItem(int id) {
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnTheStartScreenWithToolbarDrawerAndHiddenBanner() {
        assertEquals(R.id.homeFragment, current());
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.findViewById(R.id.drawerLayout));
        // The banner layout starts hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.adLayout).getVisibility());
        assertNotNull(TtsHolder.tts);
    }

    @Test
    public void startScreenButtonsOpenEachScreenAndUpReturns() {
        // Each pair is a start-screen button and the destination it must open.
        int[][] buttons = {{R.id.btnTranslateScreen, R.id.translationFragment}, {R.id.btnIdiomsScreen, R.id.idiomGroupsFragment},
                {R.id.btnPhrasesScreen, R.id.phrasesFragment}, {R.id.btnDictionaryScreen, R.id.dictionaryFragment}};
        for (int[] button : buttons) {
            activity.findViewById(button[0]).performClick();
            idle();
            assertEquals(button[1], current());
            activity.onSupportNavigateUp();
            idle();
            assertEquals(R.id.homeFragment, current());
        }
    }

    @Test
    public void aboutOpensOnceWithDescriptionLinksAndClose() {
        tapDrawerItem(R.id.nav_about);
        // A second tap must not stack a second AboutFragment, so exactly one is counted.
        tapDrawerItem(R.id.nav_about);
        long abouts = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AboutFragment).count();
        assertEquals(1, abouts);
        View about = fragment("about_app").requireView();
        String name = activity.getString(R.string.app_name);
        // app_description is formatted with the app name as its argument.
        assertEquals(activity.getString(R.string.app_description, name), ((TextView) about.findViewById(R.id.tvAppDescription)).getText().toString());

        about.findViewById(R.id.tvPageLink).performClick();
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page link opens directly as ACTION_VIEW, while the site link below goes through a
        // chooser.
        assertEquals("https://www.facebook.com/SampleStudio", page.getDataString());
        about.findViewById(R.id.tvSiteLink).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("http://www.samplestudio.example", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        about.findViewById(R.id.tvClose).performClick();
        idle();
        // Close removes the fragment tagged about_app.
        assertNull(fragment("about_app"));
    }

    @Test
    public void rateShowsOnceAndOkOpensTheListing() {
        tapDrawerItem(R.id.nav_rate);
        tapDrawerItem(R.id.nav_rate);
        // Two taps again leave exactly one fragment tagged rate_us.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> "rate_us".equals(f.getTag())).count());
        fragment("rate_us").requireView().findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted().getDataString());
        assertTrue(Prefs.get("asked_to_rate", false));
        assertNull(fragment("rate_us"));

        // With no store app, OK opens the listing in a browser instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(activity.getApplication()).checkActivities(true);
        tapDrawerItem(R.id.nav_rate);
        fragment("rate_us").requireView().findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals(web.getDataString(), nextStarted().getDataString());
    }

    @Test
    public void shareMoreAppsAndFeedbackStartTheirIntents() {
        tapDrawerItem(R.id.nav_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(activity.getString(R.string.app_name)));
        // The share text names the app and ends with the Play Store link for this package.
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        tapDrawerItem(R.id.nav_more);
        // More apps opens a Play Store search URL.
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/search?"));

        tapDrawerItem(R.id.nav_feedback);
        // Feedback starts MailSenderActivity by its explicit component.
        assertEquals(MailSenderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backClosesTheDrawerFirstThenStepsUp() {
        activity.findViewById(R.id.btnTranslateScreen).performClick();
        idle();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // Opened without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        activity.onBackPressed();
        idle();
        drawer.computeScroll(); // the next frame finishes the closing slide
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // That first back only closed the drawer, and the translation screen is still current.
        assertEquals(R.id.translationFragment, current());
        activity.onBackPressed();
        idle();
        // With the drawer closed, back steps up to the start screen.
        assertEquals(R.id.homeFragment, current());
    }

    @Test
    public void backOnTheStartScreenAsksToRateUntilAskedThenLeaves() {
        // On the start screen with asked_to_rate false, back shows the rate dialog instead of
        // finishing.
        activity.onBackPressed();
        idle();
        assertNotNull(fragment("rate_us"));
        assertFalse(activity.isFinishing());
        fragment("rate_us").requireView().findViewById(R.id.tvNo).performClick();
        idle();
        assertTrue(Prefs.get("asked_to_rate", false));
        // Tapping No also sets asked_to_rate, then finishes the activity.
        assertTrue(activity.isFinishing());

        // A new activity reads the stored flag, so back finishes at once without a dialog.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.onBackPressed();
        idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("rate_us"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void everyFifthCountedActionTriesTheInterstitialAndTheCountIsKept() {
        // Starting from 0 makes the counts below exact.
        AdManager.INSTANCE.setAdCounter(0);
        for (int i = 1; i <= 4; i++) {
            AdManager.INSTANCE.countAndShow(false);
        }
        // Each count is persisted under interstitial_ad_count, and -1 here marks a missing value.
        assertEquals(4, (int) Prefs.Companion.getPrefs().getInt("interstitial_ad_count", -1));
        AdManager.INSTANCE.countAndShow(true); // a reward action only counts
        assertEquals(5, AdManager.INSTANCE.getAdCounter());
        // With the count already at five, this non-reward call tries the interstitial and resets
        // the counter to 0, both in memory and in Prefs.
        AdManager.INSTANCE.countAndShow(false);
        assertEquals(0, AdManager.INSTANCE.getAdCounter());
        assertEquals(0, Prefs.Companion.getPrefs().getInt("interstitial_ad_count", -1));
    }
}
