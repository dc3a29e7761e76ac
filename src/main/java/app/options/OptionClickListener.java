/*
 * Handles taps on the options sheet's buttons, and each listener holds one fixed action code and
 * its owning sheet. Every click reads the shared OptionsBottomSheet.lastSelection at that moment
 * and builds text from it if it is a Phrase or Idiom. It then speaks, copies or shares that text
 * and dismisses the owner. A null selection makes the click do nothing; when no text can be built,
 * a failure toast is shown instead.
 */
package app.options;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.garvavia.banglatranslation.R;

import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;

import app.ads.TtsHolder;
import app.data.model.Idiom;
import app.data.model.Phrase;

public final class OptionClickListener implements View.OnClickListener {
    
    /**
     * Picks the branch in onClick; it is fixed at construction, so each button keeps one action.
     */
    public final int option;
    
    /**
     * Typed Object but cast to OptionsBottomSheet in every branch, so it must be one for any click
     * with a selection to work.
     */
    public final Object owner;
    
    // Options: 0 = listen, 1 = copy, 2 = share.
    @Override public final void onClick(View view) {
        Object selection;
        String text;
        StringBuilder builder;
        Phrase phrase;
        Idiom idiom;
        Toast toast;
        switch(this.option) {
            case 0:
                // With no selection, nothing happens and dismiss is not called.
                if (OptionsBottomSheet.lastSelection != null) {
                    // Listen uses only the word or idiom itself, not the meaning or translation
                    // that copy and share add.
                    if (OptionsBottomSheet.lastSelection instanceof Phrase) {
                        text = ((Phrase)OptionsBottomSheet.lastSelection).word;
                    } else if (OptionsBottomSheet.lastSelection instanceof Idiom) {
                        text = ((Idiom)OptionsBottomSheet.lastSelection).idiom;
                    } else {
                        text = null;
                    }

                    // Text is null when the selection is neither type or when its word or idiom
                    // field is null; both cases end in the speak_failed toast.
                    if (text != null) {
                        TextToSpeech tts = TtsHolder.tts;
                        // Speech is skipped, not queued, while tts is unset or already speaking.
                        // dismiss still runs.
                        if (tts != null && !tts.isSpeaking()) {
                            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                        }
                    } else {
                        Toast.makeText(((OptionsBottomSheet)this.owner).requireContext(), ((OptionsBottomSheet)this.owner).getString(R.string.speak_failed), Toast.LENGTH_SHORT).show();
                    }

                    ((OptionsBottomSheet)this.owner).dismiss();
                }
                break;
            case 1:
                selection = OptionsBottomSheet.lastSelection;
                if (selection != null) {
                    // Copy joins the main text and its meaning or translation with " - "; e.g. a
                    // Phrase with word "A" and meaning "B" yields "A - B", and an Idiom uses idiom
                    // then enTranslation the same way.
                    if (selection instanceof Phrase) {
                        builder = new StringBuilder();
                        phrase = (Phrase)OptionsBottomSheet.lastSelection;
                        builder.append(phrase.word);
                        builder.append(" - ");
                        builder.append(phrase.meaning);
                        text = builder.toString();
                    } else if (selection instanceof Idiom) {
                        builder = new StringBuilder();
                        idiom = (Idiom)OptionsBottomSheet.lastSelection;
                        builder.append(idiom.idiom);
                        builder.append(" - ");
                        builder.append(idiom.enTranslation);
                        text = builder.toString();
                    } else {
                        text = null;
                    }

                    // Here text is null only when the selection is neither Phrase nor Idiom, since
                    // a StringBuilder result is never null.
                    if (text != null) {
                        Utils.copyToClipboard(text, null, 2);
                        toast = Toast.makeText(((OptionsBottomSheet)this.owner).requireContext(), ((OptionsBottomSheet)this.owner).getString(R.string.text_copied), Toast.LENGTH_SHORT);
                    } else {
                        // A failed copy still shows a toast and still calls dismiss.
                        toast = Toast.makeText(((OptionsBottomSheet)this.owner).requireContext(), ((OptionsBottomSheet)this.owner).getString(R.string.copy_failed), Toast.LENGTH_SHORT);
                    }

                    toast.show();
                    ((OptionsBottomSheet)this.owner).dismiss();
                }
                break;
            case 2:
                // Share builds the same "word - meaning" or "idiom - enTranslation" string as
                // copy, then hands it to Utils.shareText with the sheet's context.
                selection = OptionsBottomSheet.lastSelection;
                if (selection != null) {
                    if (selection instanceof Phrase) {
                        builder = new StringBuilder();
                        phrase = (Phrase)OptionsBottomSheet.lastSelection;
                        builder.append(phrase.word);
                        builder.append(" - ");
                        builder.append(phrase.meaning);
                        text = builder.toString();
                    } else if (selection instanceof Idiom) {
                        builder = new StringBuilder();
                        idiom = (Idiom)OptionsBottomSheet.lastSelection;
                        builder.append(idiom.idiom);
                        builder.append(" - ");
                        builder.append(idiom.enTranslation);
                        text = builder.toString();
                    } else {
                        text = null;
                    }

                    if (text != null) {
                        // requireContext throws if the sheet is no longer attached, so this must
                        // run while the sheet is shown.
                        Context context = ((OptionsBottomSheet)this.owner).requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                        Utils.shareText(context, text);
                    } else {
                        Toast.makeText(((OptionsBottomSheet)this.owner).requireContext(), ((OptionsBottomSheet)this.owner).getString(R.string.copy_failed), Toast.LENGTH_SHORT).show();
                    }

                    ((OptionsBottomSheet)this.owner).dismiss();
                }
                break;
            default:
                // Any option other than 0, 1 or 2 makes a click throw a NullPointerException.
                throw null;
        }
    }

    /**
     * OptionsBottomSheet creates three of these, with options 0, 1 and 2 for its listen, copy and
     * share buttons.
     */
    public OptionClickListener(int option, Object owner) {
        super();
        this.option = option;
        this.owner = owner;
    }
}
