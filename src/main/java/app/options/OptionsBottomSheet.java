/*
 * Bottom sheet that offers listen, copy and share actions for whatever object is stored in the
 * static lastSelection. It inflates its layout, then attaches one OptionClickListener to each
 * button, and those listeners read lastSelection and dismiss this sheet. Views are looked up
 * through a per-instance id cache that is emptied when the view is destroyed.
 */
package app.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import com.garvavia.banglatranslation.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsBottomSheet extends BottomSheetDialogFragment {
    
    /**
     * Static, so every sheet and every listener see one shared selection; a null value makes all
     * three buttons do nothing.
     */
    public static Object lastSelection;
    
    /**
     * Keys are boxed view ids and values are the views found for them; it is created lazily on
     * first lookup.
     */
    public HashMap viewCache;
    
    // Finds a view in the fragment's root view by id, caching the result.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        // A stored null counts as a miss, so an id that was not found is searched again on the
        // next call.
        if (view == null) {
            View root = getView();
            // With no root view yet, nothing is cached and null is returned.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            View view = inflater.inflate(R.layout.fragment_options_bottom_sheet, container, false);
            return view;
        } else {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clearing keeps the next view hierarchy from receiving views from the destroyed one.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each button gets its own listener with its own option code, and all three share this
        // sheet as owner.
        if (view != null) {
            ((MaterialButton)findViewCached(R.id.btnListen)).setOnClickListener(new OptionClickListener(0, this));
            ((MaterialButton)findViewCached(R.id.btnCopy)).setOnClickListener(new OptionClickListener(1, this));
            ((MaterialButton)findViewCached(R.id.btnShare)).setOnClickListener(new OptionClickListener(2, this));
        } else {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }
    }
}
