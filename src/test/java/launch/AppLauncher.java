package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;


import com.garvavia.banglatranslation.R;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, as a device does: the application class and the
 * launcher activity come from the manifest. Writes target/screen-start.png. With -Dlaunch.open
 * (translate, idioms, phrases or dictionary) it taps that start-screen button, with -Dlaunch.text
 * it types the text and taps Translate, then writes target/screen-OPEN.png. With -Dlaunch.open=feedback
 * it opens Feedback from the drawer, sends -Dlaunch.text as the message and writes the next screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        System.out.println("Started " + context.getClass().getName());
        Activity activity = start(main.setClassName(context, launchers.get(0).activityInfo.name));
        screenshot(activity, "start");

        String open = System.getProperty("launch.open", "");
        String text = System.getProperty("launch.text", "");
        if (open.equals("feedback")) {
            sendFeedback(activity, text);
            return;
        }
        int button = open.equals("translate") ? R.id.btnTranslateScreen : open.equals("idioms") ? R.id.btnIdiomsScreen
                : open.equals("phrases") ? R.id.btnPhrasesScreen : open.equals("dictionary") ? R.id.btnDictionaryScreen : 0;
        if (button == 0) {
            return;
        }
        activity.findViewById(button).performClick();
        settle(activity, 3000);
        if (!text.isEmpty() && activity.findViewById(R.id.etInput) != null) {
            ((EditText) activity.findViewById(R.id.etInput)).setText(text);
            activity.findViewById(R.id.btnTranslate).performClick();
            settle(activity, 3000);
        }
        screenshot(activity, open);
    }

    // Opens Feedback from the drawer, sends the text as the message and shows the screen that follows.
    private static void sendFeedback(Activity activity, String text) throws Exception {
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_feedback, 0);
        Activity form = start(shadowOf(activity).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.etMail)).setText("reader@example.com");
        ((EditText) form.findViewById(R.id.etMessage)).setText(text);
        form.findViewById(R.id.btnSend).performClick();
        settle(form, 5000);
        Intent next = shadowOf(form).getNextStartedActivity();
        screenshot(next != null ? start(next) : form, "feedback");
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        settle(activity, 500);
        System.out.println("Started " + activityClass.getName());
        return activity;
    }

    // Runs the main looper while background work (database, network) posts back to it.
    private static void settle(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = "target/screen-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + path);
    }
}
