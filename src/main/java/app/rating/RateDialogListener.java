/*
 * Handles the two buttons of the rating dialog opened by RateDialogLauncher. Both actions first
 * store asked_to_rate as true in Prefs. The primary one opens the app's store listing, and the
 * secondary one runs the launcher's onRate callback.
 */
package app.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garvavia.banglatranslation.app.App;

import app.about.Callback;
import app.prefs.Prefs;

import app.util.Utils;

public final class RateDialogListener implements Callback {
    
    public final RateDialogLauncher launcher;
    
    @Override public void onPrimaryAction() {
        Prefs.put("asked_to_rate", Boolean.TRUE);
        Context context = this.launcher.activity;
        String url = "market://details?id=" + App.getInstance().getPackageName();
        Intent i = new Intent("android.intent.action.VIEW");
    	i.setData(Uri.parse(url));
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            // No store app: the same listing opens in a browser.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Utils.storeLink())));
        }
    }
    
    public RateDialogListener(RateDialogLauncher launcher) {
        super();
        this.launcher = launcher;
    }
    
    @Override public void onSecondaryAction() {
        Prefs.put("asked_to_rate", Boolean.TRUE);
        this.launcher.onRate.invoke();
    }
}
