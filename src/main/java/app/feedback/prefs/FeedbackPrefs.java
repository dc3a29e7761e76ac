/*
 * Wraps the app-private "feedback_sender_prefs" file with one editor created at construction.
 * saveString writes through that shared editor and applies asynchronously, and ResultAction clears
 * every entry through the same editor after a successful send.
 */
package app.feedback.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class FeedbackPrefs {
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;

	public FeedbackPrefs(final @NonNull Context context) {
		this.prefs = context.getSharedPreferences("feedback_sender_prefs", Context.MODE_PRIVATE);
		// A single editor is reused for every write, so edits made through this object are applied
		// together.
		this.editor = prefs.edit();
	}

	public final void saveString(final String key, final @NonNull String value) {
		editor.putString(key, value);
		editor.apply();
	}
}
