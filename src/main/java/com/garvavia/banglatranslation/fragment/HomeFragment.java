/*
 * Inflates fragment_home and, in setupListeners, sends each of four buttons to its own destination
 * through navigateIfPresent. The other three BaseNavFragment hooks are empty: the screen reads no
 * arguments, observes no data and configures no views.
 */
package com.garvavia.banglatranslation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvavia.banglatranslation.R;

import app.options.BaseNavFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The start screen: one button for each of the translate, idiom groups, phrases and dictionary
 * screens.
 */
public final class HomeFragment extends BaseNavFragment {

    @Override
    public void initArguments() {
    }

    @Override
    public void observeData() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupListeners() {
        // requireView throws unless the view exists, so this hook has to run after onCreateView
        // has returned the layout.
        View view = requireView();
        view.findViewById(R.id.btnTranslateScreen).setOnClickListener(v -> navigateIfPresent(R.id.translationFragment));
        view.findViewById(R.id.btnIdiomsScreen).setOnClickListener(v -> navigateIfPresent(R.id.idiomGroupsFragment));
        view.findViewById(R.id.btnPhrasesScreen).setOnClickListener(v -> navigateIfPresent(R.id.phrasesFragment));
        view.findViewById(R.id.btnDictionaryScreen).setOnClickListener(v -> navigateIfPresent(R.id.dictionaryFragment));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater fails here with an error naming the inflater parameter, before inflate
        // is reached.
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    }
}
