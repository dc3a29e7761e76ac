/*
 * Runs the dictionary screen: typing in the search field feeds a query into the view model, and
 * each paged result list is handed to the search adapter. Meanwhile the view model's random-word
 * list is copied into randomWords, which the pager shows. The view model is created lazily and
 * shared by the observers and the text watcher. initArguments must run before observeData,
 * setupViews or any page callback, because each of these reads the adapters and throws while they
 * are unset. Page clicks, copies and deletes come back through the ItemActionListener methods,
 * which index randomWords by page position.
 */
package com.garvavia.banglatranslation.fragment;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvavia.banglatranslation.R;

import ui.adapter.QuickSearchAdapter;
import ui.adapter.WordPagerAdapter;
import app.ads.TtsHolder;
import app.callback.ItemActionListener;
import app.data.model.Dictionary;
import app.options.BaseNavFragment;
import app.viewmodel.DictionaryViewModel;

import java.util.ArrayList;
import java.util.List;

import app.util.Utils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * English prefix search over the dictionary, above a pager of five random words whose pages can
 * be listened to, copied and removed.
 */
public final class DictionaryFragment extends BaseNavFragment implements ItemActionListener {
    public QuickSearchAdapter adapter;
    public WordPagerAdapter pagerAdapter;
    /**
     * The pager adapter wraps this same list, so any change here must be followed by
     * notifyDataSetChanged.
     */
    public final List<Dictionary> randomWords = new ArrayList();
    /**
     * The view model is fetched on the first getValue and scoped to this fragment, so every later
     * getValue returns the same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(DictionaryViewModel.class));

    @Override
    public void initArguments() {
        this.adapter = new QuickSearchAdapter();
        this.pagerAdapter = new WordPagerAdapter(this.randomWords);
        // Page actions in the pager reach this fragment's onItemClick, onItemLongClick and
        // onItemDelete with the page position as an index into randomWords.
        this.pagerAdapter.pageListener = this;
    }

    @Override
    public void observeData() {
        DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) this.viewModelLazy.getValue();
        // Every new PagedList replaces the adapter's current list.
        dictionaryViewModel.searchResults.observe(this, new Observer<PagedList<Dictionary>>() {
            @Override
            public void onChanged(PagedList<Dictionary> pagedList) {
                QuickSearchAdapter searchAdapter = DictionaryFragment.this.adapter;
                // An unset adapter throws UninitializedPropertyAccessException here instead of
                // failing later with a NullPointerException.
                if (searchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                searchAdapter.submitList(pagedList);
            }
        });
        dictionaryViewModel.randomWords.observe(this, new Observer<List<Dictionary>>() {
            @Override
            public void onChanged(List<Dictionary> list) {
                // A null emission leaves both the list and the pager untouched.
                if (list != null) {
                    // The list is refilled in place rather than replaced, because the pager
                    // adapter holds this very list object.
                    DictionaryFragment.this.randomWords.clear();
                    DictionaryFragment.this.randomWords.addAll(list);
                    WordPagerAdapter wordPagerAdapter = DictionaryFragment.this.pagerAdapter;
                    if (wordPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    wordPagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setupListeners() {
        // Every edit of the search field becomes the new query.
        ((EditText) requireView().findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                ((DictionaryViewModel) DictionaryFragment.this.viewModelLazy.getValue()).queryInput.setValue(String.valueOf(editable));
            }
        });
    }

    @Override
    public void setupViews() {
        RecyclerView recyclerView = (RecyclerView) requireView().findViewById(R.id.rvSearchResults);
        // This throws at once if the layout has no rvSearchResults view.
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvSearchResults");
        // A vertical list; false means it is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        QuickSearchAdapter searchAdapter = this.adapter;
        if (searchAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(searchAdapter);
        ViewPager viewPager = (ViewPager) requireView().findViewById(R.id.vpWords);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "vpWords");
        WordPagerAdapter wordPagerAdapter = this.pagerAdapter;
        if (wordPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        viewPager.setAdapter(wordPagerAdapter);
    }

    // A page click speaks its English word.
    @Override
    public void onItemClick(int position) {
        TextToSpeech tts = TtsHolder.tts;
        // Speech is skipped, not queued, while tts is unset or already speaking.
        if (tts != null && !tts.isSpeaking()) {
            // QUEUE_FLUSH drops any utterance still pending. position must be below
            // randomWords.size(), or get throws.
            tts.speak(this.randomWords.get(position).english, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    // The page's copy button puts "english - bangla" on the clipboard.
    @Override
    public void onItemLongClick(int position) {
        Dictionary word = this.randomWords.get(position);
        // A null label with mask 2 makes copyToClipboard use "text" as the label. For the word
        // "water", the clip is "water - " followed by its Bangla.
        Utils.copyToClipboard(word.english + " - " + word.bangla, null, 2);
        Toast.makeText(requireContext(), getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
    }

    // The page's delete button drops its word from the pager.
    @Override
    public void onItemDelete(int position) {
        // remove(int) shifts the later words down. For example, deleting page 2 of 5 makes the old
        // pages 3 and 4 into pages 2 and 3. A position at or past the list's size throws
        // IndexOutOfBoundsException.
        this.randomWords.remove(position);
        WordPagerAdapter wordPagerAdapter = this.pagerAdapter;
        if (wordPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        wordPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the container only supplies layout params, and the fragment
        // machinery adds the returned view itself.
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.fragment_dictionary, viewGroup, false);
        }
        // A null inflater ends in a thrown exception naming "inflater"; no view is returned.
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }
}
