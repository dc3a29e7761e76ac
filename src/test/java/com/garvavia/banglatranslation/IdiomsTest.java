/*
 * Robolectric tests of the idiom screens in MainActivity, backed by the app's Room database. Each
 * test opens the group grid from the start screen, taps a group and waits for the idiom list,
 * pumping the main looper because the data loads off the main thread. The tests check that a group
 * shows only its own idioms and titles the action bar, and that the options sheet speaks, copies
 * and shares the first idiom. A third test checks that DatabaseCallback's schema validation
 * rejects an idioms table whose columns differ.
 */
package com.garvavia.banglatranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.TtsHolder;
import app.data.model.Idiom;
import app.database.DatabaseHolder;
import app.database.schema.DatabaseCallback;
import app.options.OptionsBottomSheet;
import ui.adapter.IdiomAdapter;

@RunWith(RobolectricTestRunner.class)
public class IdiomsTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Polls the condition for up to 10 seconds. Between checks it runs queued main-looper tasks
     * and sleeps 20 ms so background results can post back, and it fails with "timed out" once the
     * deadline passes.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Measures and lays out the list in a 1080 by 5000 box so its view holders exist. Without a
     * layout pass, findViewHolderForAdapterPosition would return null.
     */
    private RecyclerView list(int id) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    // Opens the idiom groups grid from the start screen and taps the group at this position.
    private RecyclerView openGroup(int position) throws InterruptedException {
        activity.findViewById(R.id.btnIdiomsScreen).performClick();
        // The grid counts as ready only once its adapter reports all four groups.
        waitFor(() -> activity.findViewById(R.id.rvIdiomGroups) != null
                && list(R.id.rvIdiomGroups).getAdapter().getItemCount() == 4);
        RecyclerView groups = list(R.id.rvIdiomGroups);
        // Position 0 must be the Animals group, which pins the positions the tests tap to known
        // groups.
        assertEquals("Animals", ((Button) groups.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        groups.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Waits until the idiom list exists and its adapter has at least one row.
        waitFor(() -> activity.findViewById(R.id.rvIdioms) != null
                && list(R.id.rvIdioms).getAdapter().getItemCount() > 0);
        return list(R.id.rvIdioms);
    }

    /**
     * Opens the options sheet through the more button of the idiom at position 0, taps the given
     * button in the sheet, then waits for the sheet tagged "options" to be removed.
     */
    private void tapOption(RecyclerView idioms, int button) throws InterruptedException {
        idioms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibMore).performClick();
        // Both the fragment and its view must exist before requireView can be called.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("options") != null
                && activity.getSupportFragmentManager().findFragmentByTag("options").getView() != null);
        ((OptionsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("options")).requireView()
                .findViewById(button).performClick();
        // Each sheet action is expected to dismiss the sheet. A later tapOption relies on the old
        // sheet being gone before it looks the tag up again.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("options") == null);
    }

    @Test
    public void tappedGroupOpensOnlyItsIdiomsTitledWithItsName() throws InterruptedException {
        // Position 2 is the Food group, which has three idioms, each with groupId 3.
        RecyclerView idioms = openGroup(2);
        assertEquals(R.id.idiomsFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals("Food", activity.getSupportActionBar().getTitle().toString());
        IdiomAdapter adapter = (IdiomAdapter) idioms.getAdapter();
        assertEquals(3, adapter.getItemCount());
        for (Idiom idiom : adapter.getCurrentList()) {
            assertEquals(3, idiom.groupId);
        }

        // Back on the grid, a change to idiom_groups runs the query again and each group still shows once.
        activity.onSupportNavigateUp();
        // Notifies Room's invalidation tracker that idiom_groups changed, as a write to that table
        // would, so observing queries run again.
        DatabaseHolder.INSTANCE.database().getInvalidationTracker().notifyObserversByTableNames("idiom_groups");
        // Nothing signals when the rerun lands, so waitFor serves as a one-second pause that keeps
        // the main looper running.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(4, list(R.id.rvIdiomGroups).getAdapter().getItemCount());
    }

    @Test
    public void optionsSheetListensCopiesAndShares() throws InterruptedException {
        RecyclerView idioms = openGroup(0);
        // Copy and Share must both produce this exact string, with the bold tags included.
        String text = "Let the cat out of the bag - <b>গোপন কথা ফাঁস করা</b> to reveal a secret";

        tapOption(idioms, R.id.btnListen);
        // Listen speaks only the idiom itself, the part before " - ".
        assertEquals("Let the cat out of the bag", shadowOf(TtsHolder.tts).getLastSpokenText());

        tapOption(idioms, R.id.btnCopy);
        Context app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tapOption(idioms, R.id.btnShare);
        // Share starts a chooser, and the intent it wraps carries the text in EXTRA_TEXT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void validationRefusesATableWhoseColumnsDiffer() {
        // Builds an unnamed, in-memory database whose own callbacks do nothing, so every table
        // comes from DatabaseCallback.createAllTables.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(activity).name(null).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        DatabaseCallback callback = new DatabaseCallback(null, 1);
        callback.createAllTables(db);
        // Validation must pass against freshly created tables, which confirms the check before the
        // table is altered.
        assertTrue(callback.onValidateSchema(db).isValid);

        // Recreates idioms with only id, group_id and idiom, so its columns no longer match what
        // the callback expects.
        db.execSQL("DROP TABLE `idioms`");
        db.execSQL("CREATE TABLE `idioms` (`id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `idiom` TEXT NOT NULL, PRIMARY KEY(`id`))");
        RoomOpenHelper.ValidationResult result = callback.onValidateSchema(db);
        assertFalse(result.isValid);
        // The mismatch message starts with the table name and doubles as the assertion message, so
        // a failure prints it.
        assertTrue(result.expectedFoundMsg, result.expectedFoundMsg.startsWith("idioms("));
        helper.close();
    }
}
