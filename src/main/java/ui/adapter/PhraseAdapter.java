/*
 * Shows paged Phrase rows, each with the word, its meaning and an example line. A tap on a row's
 * more button is reported through moreListener with the row's position, and DIFF_CALLBACK lets the
 * paging list match old and new rows.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvavia.banglatranslation.R;
import com.garvavia.banglatranslation.ViewIds;
import app.callback.OnIndexSelectListener;
import app.data.model.Phrase;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link PagedListAdapter adapter} to display a list of {@link Phrase}
 */
public final class PhraseAdapter extends PagedListAdapter<Phrase, PhraseAdapter.PhraseViewHolder> {

    /**
     * Stays null until the owner assigns it, and taps are ignored in the meantime.
     */
    public OnIndexSelectListener moreListener;

    public PhraseAdapter() {
        super(DIFF_CALLBACK);
    }

    // Public, so the fragment can read the tapped row; null for a row not yet loaded.
    @Override
    public Phrase getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(PhraseViewHolder holder, int position) {
        // checkParameterIsNotNull throws on null, so the throw after it is unreachable.
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        final Phrase phrase = getItem(position);
        // Rows that are still loading are null placeholders and are left unbound.
        if (phrase != null) {
            final TextView tvWord = (TextView) holder.itemView.findViewById(ViewIds.tvWord);
            Intrinsics.checkExpressionValueIsNotNull(tvWord, "holder.itemView.tvWord");
            tvWord.setText(phrase.word);
            final TextView tvMeaning = (TextView) holder.itemView.findViewById(ViewIds.tvMeaning);
            Intrinsics.checkExpressionValueIsNotNull(tvMeaning, "holder.itemView.tvMeaning");
            tvMeaning.setText(phrase.meaning);
            final TextView tvExample = (TextView) holder.itemView.findViewById(ViewIds.tvExample);
            Intrinsics.checkExpressionValueIsNotNull(tvExample, "holder.itemView.tvExample");
            // String concatenation turns a null example into the text "Example: null".
            tvExample.setText("Example: " + phrase.example);
        }
    }

    @Override
    public PhraseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrase, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new PhraseViewHolder(view);
    }

    public final class PhraseViewHolder extends RecyclerView.ViewHolder {
        public PhraseViewHolder(final View view) {
            super(view);
            ((ImageButton) view.findViewById(ViewIds.ibMore)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener is read at tap time, so assigning moreListener later still
                    // reaches rows that are already built.
                    final OnIndexSelectListener moreListener = getOuter().moreListener;
                    // The position may be RecyclerView.NO_POSITION (-1) during removal, and it is
                    // passed through unchanged.
                    if (moreListener != null) moreListener.onIndexSelected(getAdapterPosition());
                }
            });
        }

        final PhraseAdapter getOuter() {
            return PhraseAdapter.this;
        }
    }

    /**
     * Rows are rebound only when word differs; a change to meaning or example alone does not
     * rebind a row that keeps the same id.
     */
    public static final DiffUtil.ItemCallback<Phrase> DIFF_CALLBACK = new DiffUtil.ItemCallback<Phrase>() {
        // Same item when the ids match
        @Override
        public boolean areItemsTheSame(Phrase oldItem, Phrase newItem) {
            return oldItem.id == newItem.id;
        }

        // Same contents when the word matches
        @Override
        public boolean areContentsTheSame(Phrase oldItem, Phrase newItem) {
            return Intrinsics.areEqual(oldItem.word, newItem.word);
        }
    };
}
