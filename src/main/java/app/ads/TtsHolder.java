/*
 * Keeps one static TextToSpeech reference that TtsInitListener configures.
 */
package app.ads;

import android.speech.tts.TextToSpeech;

public final class TtsHolder {
    public static TextToSpeech tts;
    public static final TtsHolder INSTANCE = new TtsHolder();
}
