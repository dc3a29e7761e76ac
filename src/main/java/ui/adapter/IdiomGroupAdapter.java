/*
 * Lists idiom groups as one button per group, labelled with the group's name, and reports a tap on
 * a row through clickListener by its position in groups.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.garvavia.banglatranslation.R;
import com.garvavia.banglatranslation.ViewIds;
import app.callback.OnIndexSelectListener;
import app.data.model.IdiomGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link RecyclerView.Adapter adapter} to display the list of all IdiomGroups
 */
public final class IdiomGroupAdapter extends RecyclerView.Adapter<IdiomGroupAdapter.GroupViewHolder> {

    /**
     * Kept as the caller's list itself, not a copy, so the caller must notify this adapter after
     * changing it.
     */
    public final List<IdiomGroup> groups;
    public OnIndexSelectListener clickListener;

    public IdiomGroupAdapter(List<IdiomGroup> idiomGroups) {
        // checkParameterIsNotNull throws on null, so the throw that follows never runs.
        if (idiomGroups == null) {
            Intrinsics.checkParameterIsNotNull(idiomGroups, "idiomGroups");
            throw null;
        }
        groups = idiomGroups;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        Button button = (Button) holder.itemView.findViewById(ViewIds.btnGroupName);
        Intrinsics.checkExpressionValueIsNotNull(button, "holder.itemView.btnGroupName");
        // position indexes straight into groups, so it must be below getItemCount().
        button.setText(groups.get(position).name);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idiom_group, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new GroupViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        public GroupViewHolder(final View view) {
            super(view);
            // The listener is looked up on each tap, so clickListener may be set or replaced after
            // rows exist; while it is null, the tap is ignored.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    final OnIndexSelectListener clickListener = getOuter().clickListener;
                    // NO_POSITION (-1) can reach the listener if the row is tapped while it is
                    // being removed.
                    if (clickListener != null) clickListener.onIndexSelected(getAdapterPosition());
                }
            });
        }

        final IdiomGroupAdapter getOuter() {
            return IdiomGroupAdapter.this;
        }
    }
}
