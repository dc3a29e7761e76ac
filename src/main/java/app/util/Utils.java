package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import com.garvavia.banglatranslation.app.App;

/**
 * Static helpers shared by the screens: store link, clipboard, sharing, units and checks.
 */
public final class Utils {

    // The app's own store listing, appended to the share-app text.
    public static String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + App.getInstance().getPackageName();
    }

    /**
     * Puts text on the clipboard. Bit 2 of mask means no label was given, and "text" is used.
     */
    public static void copyToClipboard(String text, String label, int mask) {
        if ((mask & 2) != 0) {
            label = "text";
        }
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    // Shares text as plain text through a chooser.
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    // dp to px at the screen's density.
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Reports a failure with its cause to the log.
    public static void logError(String message, Throwable cause) {
        Log.e("Utils", message, cause);
    }

    // Throws when value is null, naming it.
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
