/*
 * On engine initialisation, sets the shared TtsHolder engine to speech rate 0.8 and US English.
 */
package app.ads;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public static final TtsInitListener INSTANCE = new TtsInitListener();

    @Override
    public final void onInit(int status) {
        // Every status except ERROR counts as success, and TtsHolder.tts must already be assigned
        // by then.
        if (status != TextToSpeech.ERROR) {
            TtsHolder.tts.setSpeechRate(0.8F);
            TtsHolder.tts.setLanguage(Locale.US);
        }
    }
}
