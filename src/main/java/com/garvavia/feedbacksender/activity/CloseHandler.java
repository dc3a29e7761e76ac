/*
 * Wraps one activity and ends it through finish when close is called; ConfirmationActivity builds
 * one bound to itself.
 */
package com.garvavia.feedbacksender.activity;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Closes the activity it was made for.
 */
public final class CloseHandler {
    public final @NonNull Activity activity;

    public CloseHandler(final @NonNull Activity activity) {
        this.activity = activity;
    }

    public final void close() {
        activity.finish();
    }
}
