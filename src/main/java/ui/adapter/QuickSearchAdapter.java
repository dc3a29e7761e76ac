/*
 * Shows paged Dictionary entries as rows pairing the English word with the Bangla word, with no
 * click handling. DIFF_CALLBACK tells the paging list which rows are the same entry and whether
 * their text changed.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvavia.banglatranslation.R;
import com.garvavia.banglatranslation.ViewIds;
import app.data.model.Dictionary;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link PagedListAdapter adapter} to display a list of {@link Dictionary} words
 */
public final class QuickSearchAdapter extends PagedListAdapter<Dictionary, QuickSearchAdapter.QuickSearchViewHolder> {

    /**
     * DIFF_CALLBACK is handed to the paging base class, which runs the comparison whenever a new
     * list is submitted.
     */
    public QuickSearchAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(QuickSearchViewHolder holder, int position) {
        // checkParameterIsNotNull throws on null, so the throw below never executes.
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        final Dictionary word = getItem(position);
        // A null item is a placeholder for a row that is still loading, and the row is left as it
        // is.
        if (word != null) {
            final TextView tvEnglish = (TextView) holder.itemView.findViewById(ViewIds.tvEnglish);
            Intrinsics.checkExpressionValueIsNotNull(tvEnglish, "holder.itemView.tvEnglish");
            tvEnglish.setText(word.english);
            final TextView tvBangla = (TextView) holder.itemView.findViewById(ViewIds.tvBangla);
            Intrinsics.checkExpressionValueIsNotNull(tvBangla, "holder.itemView.tvBangla");
            tvBangla.setText(word.bangla);
        }
    }

    @Override
    public QuickSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row, while the parent still
        // shapes its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_search, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new QuickSearchViewHolder(view);
    }

    /**
     * Holds no references or listeners, so views are found again by id on each bind.
     */
    public final class QuickSearchViewHolder extends RecyclerView.ViewHolder {
        public QuickSearchViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * A change to bangla alone, with english and id the same, does not rebind the row.
     */
    public static final DiffUtil.ItemCallback<Dictionary> DIFF_CALLBACK = new DiffUtil.ItemCallback<Dictionary>() {
        // Same item when the ids match
        @Override
        public boolean areItemsTheSame(Dictionary oldItem, Dictionary newItem) {
            return oldItem.id == newItem.id;
        }

        // Same contents when the English word matches
        @Override
        public boolean areContentsTheSame(Dictionary oldItem, Dictionary newItem) {
            return Intrinsics.areEqual(oldItem.english, newItem.english);
        }
    };
}
