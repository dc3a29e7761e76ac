/*
 * Shows paged Idiom rows in a RecyclerView. Each row displays the idiom text and its English
 * translation rendered from HTML, and a tap on the row's more button reports the row's position
 * through moreListener. DIFF_CALLBACK lets the paging list work out which rows changed when a new
 * list arrives.
 */
package ui.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvavia.banglatranslation.R;
import com.garvavia.banglatranslation.ViewIds;
import app.callback.OnIndexSelectListener;
import app.data.model.Idiom;

import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link PagedListAdapter adapter} to display a list of {@link Idiom}
 */
public final class IdiomAdapter extends PagedListAdapter<Idiom, IdiomAdapter.IdiomViewHolder> {

    /**
     * Assigned by the owner after construction; while it is null, taps on the more button do
     * nothing.
     */
    public OnIndexSelectListener moreListener;

    public IdiomAdapter() {
        super(DIFF_CALLBACK);
    }

    // Public, so the fragment can read the tapped row; null for a row not yet loaded.
    @Override
    public Idiom getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(IdiomViewHolder holder, int position) {
        // checkParameterIsNotNull throws on null, so the throw below is never reached.
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        final Idiom idiom = getItem(position);
        // Placeholders for rows that are still loading come back null and are left unbound here.
        if (idiom != null) {
            final TextView tvIdiom = (TextView) holder.itemView.findViewById(ViewIds.tvIdiom);
            Intrinsics.checkExpressionValueIsNotNull(tvIdiom, "holder.itemView.tvIdiom");
            tvIdiom.setText(idiom.idiom);
            final TextView tvDescription = (TextView) holder.itemView.findViewById(ViewIds.tvDescription);
            Intrinsics.checkExpressionValueIsNotNull(tvDescription, "holder.itemView.tvDescription");
            Spanned fromHtml;
            // API 24 added the overload that takes flags; older releases use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // enTranslation is parsed as HTML, so its markup shows as styled text rather than
                // as tags.
                fromHtml = Html.fromHtml(idiom.enTranslation, Html.FROM_HTML_MODE_LEGACY);
                Intrinsics.checkExpressionValueIsNotNull(fromHtml, "Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)");
            } else {
                fromHtml = Html.fromHtml(idiom.enTranslation);
                Intrinsics.checkExpressionValueIsNotNull(fromHtml, "Html.fromHtml(this)");
            }
            tvDescription.setText(fromHtml);
        }
    }

    @Override
    public IdiomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idiom, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new IdiomViewHolder(view);
    }

    public final class IdiomViewHolder extends RecyclerView.ViewHolder {
        public IdiomViewHolder(final View view) {
            super(view);
            ((ImageButton) view.findViewById(ViewIds.ibMore)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener is read at tap time, so a listener set after the holder was
                    // built still gets the event.
                    final OnIndexSelectListener moreListener = getOuter().moreListener;
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or laid out, and it is passed on as is.
                    if (moreListener != null) moreListener.onIndexSelected(getAdapterPosition());
                }
            });
        }

        final IdiomAdapter getOuter() {
            return IdiomAdapter.this;
        }
    }

    /**
     * Rows are rebound only when the idiom text differs; a change to enTranslation alone does not
     * trigger a rebind.
     */
    public static final DiffUtil.ItemCallback<Idiom> DIFF_CALLBACK = new DiffUtil.ItemCallback<Idiom>() {
        // Same item when the ids match
        @Override
        public boolean areItemsTheSame(Idiom oldItem, Idiom newItem) {
            return oldItem.id == newItem.id;
        }

        // Same contents when the idiom text matches
        @Override
        public boolean areContentsTheSame(Idiom oldItem, Idiom newItem) {
            return Intrinsics.areEqual(oldItem.idiom, newItem.idiom);
        }
    };
}
