/*
 * Mirrors an edited text field into FeedbackPrefs: afterTextChanged stores the field's full text
 * under the key given at construction, and the two other callbacks are left empty.
 */
package com.garvavia.feedbacksender.activity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import app.feedback.prefs.FeedbackPrefs;

/**
 * Saves one field of the feedback form under its key after every edit.
 */
public final class DraftWatcher implements TextWatcher {
    public final @NonNull FeedbackPrefs prefs;
    public final @NonNull String key;

    public DraftWatcher(final @NonNull FeedbackPrefs prefs, final @NonNull String key) {
        this.prefs = prefs;
        this.key = key;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Saves on every keystroke; clearing the field stores an empty string rather than removing
        // the key.
        prefs.saveString(key, s.toString());
    }
}
