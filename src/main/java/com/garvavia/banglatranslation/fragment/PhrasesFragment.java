/*
 * Shows the phrases of PhrasesViewModel as a paged vertical list and opens OptionsBottomSheet for
 * the index that the adapter's moreListener reports. initArguments creates the adapter that
 * observeData, setupListeners and setupViews all read, so it has to run before them; each of them
 * throws an uninitialised-property error if the adapter is still unset. The view model comes
 * lazily from a ViewModelProvider scoped to this fragment, and its phrases LiveData feeds the
 * adapter through submitList. A selection hands its phrase to the sheet through a static field and
 * is reported to AdManager.
 */
package com.garvavia.banglatranslation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvavia.banglatranslation.R;

import ui.adapter.PhraseAdapter;
import app.ads.AdManager;
import app.callback.OnIndexSelectListener;
import app.data.model.Phrase;
import app.options.BaseNavFragment;
import app.options.OptionsBottomSheet;
import app.viewmodel.PhrasesViewModel;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists every phrase as a paged list and opens the options sheet for a tapped phrase.
 */
public final class PhrasesFragment extends BaseNavFragment {
    /**
     * Null until initArguments sets it; a reader that finds it null throws instead of going on.
     */
    public PhraseAdapter adapter;
    /**
     * The view model is scoped to this fragment and created on first access.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(PhrasesViewModel.class));

    @Override
    public void initArguments() {
        this.adapter = new PhraseAdapter();
    }

    @Override
    public void observeData() {
        // Reading viewModelLazy here creates the view model on the first call. The observer below
        // has this fragment as its lifecycle owner, so it stops receiving once the fragment is
        // destroyed.
        PhrasesViewModel phrasesViewModel = (PhrasesViewModel) this.viewModelLazy.getValue();
        // Every new PagedList replaces the adapter's current list.
        phrasesViewModel.phrases.observe(this, new Observer<PagedList<Phrase>>() {
            @Override
            public void onChanged(PagedList<Phrase> pagedList) {
                PhraseAdapter phraseAdapter = PhrasesFragment.this.adapter;
                if (phraseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                phraseAdapter.submitList(pagedList);
            }
        });
    }

    @Override
    public void setupListeners() {
        PhraseAdapter phraseAdapter = this.adapter;
        if (phraseAdapter != null) {
            phraseAdapter.moreListener = new OnIndexSelectListener() {
                @Override
                public void onIndexSelected(int i) {
                    // The field is read again when the tap happens rather than captured from
                    // phraseAdapter above, so a tap uses whichever adapter is set at that moment.
                    PhraseAdapter currentAdapter = PhrasesFragment.this.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // getItem returns null for positions not yet loaded, and a tap on one of those
                    // does nothing.
                    Phrase phrase = currentAdapter.getItem(i);
                    if (phrase != null) {
                        // The sheet reads the phrase from this static field, so it is set before
                        // show.
                        OptionsBottomSheet.lastSelection = phrase;
                        DialogFragment optionsSheet = new OptionsBottomSheet();
                        FragmentActivity activity = PhrasesFragment.this.requireActivity();
                        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                        // The sheet is shown on the activity's fragment manager under the tag
                        // options, so it belongs to the activity rather than to this fragment.
                        optionsSheet.show(activity.getSupportFragmentManager(), "options");
                        // Each opened sheet is reported to AdManager.countAndShow, after show has
                        // been requested.
                        AdManager.INSTANCE.countAndShow(false);
                    }
                }
            };
        } else {
            // Reached when setupListeners runs before initArguments has set the adapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void setupViews() {
        // rvPhrases has to exist in fragment_phrases; the Intrinsics check throws if findViewById
        // found nothing.
        RecyclerView recyclerView = (RecyclerView) requireView().findViewById(R.id.rvPhrases);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvPhrases");
        // A vertical list; false means it is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        PhraseAdapter phraseAdapter = this.adapter;
        if (phraseAdapter != null) {
            recyclerView.setAdapter(phraseAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A non-null inflater inflates fragment_phrases without attaching it to the container,
        // since the fragment manager adds the view itself. A null one falls through to the check
        // below, which throws.
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.fragment_phrases, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }
}
