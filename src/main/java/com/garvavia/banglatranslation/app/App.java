/*
 * Sets up process-wide services when the application starts: it initializes mobile ads, publishes
 * itself through getInstance, and then creates the shared text-to-speech engine.
 */
package com.garvavia.banglatranslation.app;

import android.speech.tts.TextToSpeech;

import androidx.multidex.MultiDexApplication;

import com.garvavia.banglatranslation.R;
import com.google.android.gms.ads.MobileAds;

import app.ads.TtsHolder;
import app.ads.TtsInitListener;

import kotlin.jvm.internal.Intrinsics;

public final class App extends MultiDexApplication {

    public static App instance;

    /**
     * Throws if called before onCreate has assigned instance.
     */
    public static final App getInstance() {
        App app = instance;
        if (app != null) {
            return app;
        }
        Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // This assignment must come before the next line, which passes getInstance() as the
        // text-to-speech context.
        instance = this;
        TtsHolder.tts = new TextToSpeech(getInstance(), TtsInitListener.INSTANCE);
    }
}
