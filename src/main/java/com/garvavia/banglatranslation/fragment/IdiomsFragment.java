/*
 * Lists the idioms of one group, received under the idiom_group key, as a paged vertical list.
 * initArguments reads the group and creates the adapter. observeData pages that group's rows from
 * the idioms table, 50 per page, through the view model's database into the adapter. setupViews
 * titles the action bar with the group name, and onDestroy clears that title. Without a group, no
 * data is loaded and the title is left unchanged.
 */
package com.garvavia.banglatranslation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.garvavia.banglatranslation.R;
import com.garvavia.banglatranslation.data.db.AppDatabase_Impl;

import com.garvavia.banglatranslation.ViewIds;
import ui.adapter.IdiomAdapter;
import app.ads.AdManager;
import app.ads.FirstItemSpacingDecoration;
import app.callback.OnIndexSelectListener;
import app.database.dao.IdiomDao;
import app.database.dao.IdiomDaoApi;
import app.database.dao.IdiomDataSourceFactory;
import app.data.model.Idiom;
import app.data.model.IdiomGroup;
import app.options.BaseNavFragment;
import app.options.OptionsBottomSheet;
import app.viewmodel.RepositoryViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdiomsFragment extends BaseNavFragment {
    public IdiomAdapter adapter;
    public IdiomGroup idiomGroup;
    public HashMap viewCache;
    /**
     * Created on first use and scoped to this fragment, so the same RepositoryViewModel survives
     * configuration changes.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(RepositoryViewModel.class));

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initArguments() {
        Bundle bundle = getArguments();
        // A missing bundle or key leaves idiomGroup null.
        this.idiomGroup = bundle != null ? (IdiomGroup) bundle.getParcelable("idiom_group") : null;
        this.adapter = new IdiomAdapter();
    }

    @Override
    public void observeData() {
        IdiomGroup group = this.idiomGroup;
        if (group != null) {
            RepositoryViewModel repositoryViewModel = (RepositoryViewModel) this.viewModelLazy.getValue();
            int groupId = group.id;
            AppDatabase_Impl database = (AppDatabase_Impl) repositoryViewModel.repository.database();
            IdiomDaoApi idiomDaoApi;
            // Same locked lazy creation that IdiomGroupsFragment uses for idiomGroupDao. The cast
            // above assumes the repository's database is an AppDatabase_Impl.
            if (database.idiomDao != null) {
                idiomDaoApi = database.idiomDao;
            } else {
                synchronized (database) {
                    if (database.idiomDao == null) {
                        database.idiomDao = new IdiomDao(database);
                    }
                    idiomDaoApi = database.idiomDao;
                }
            }
            IdiomDao idiomDao = (IdiomDao) idiomDaoApi;
            // The query has one bind slot, which the group id fills; for a group with id 3, only
            // rows with group_id = 3 are returned.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM idioms WHERE group_id = ?", 1);
            query.bindLong(1, groupId);
            // Each new PagedList from the builder is handed to the adapter, replacing the one it
            // had before.
            new LivePagedListBuilder<>(new IdiomDataSourceFactory(idiomDao, query), 50).build().observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    PagedList pagedList = (PagedList) o;
                    IdiomAdapter idiomAdapter = IdiomsFragment.this.adapter;
                    if (idiomAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    idiomAdapter.submitList(pagedList);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the group name set in setupViews so that it does not remain on the action bar
        // after this fragment is destroyed.
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
    }

    @Override
    public void setupListeners() {
        IdiomAdapter idiomAdapter = this.adapter;
        if (idiomAdapter != null) {
            idiomAdapter.moreListener = new OnIndexSelectListener() {
                @Override
                public void onIndexSelected(int i) {
                    IdiomAdapter currentAdapter = IdiomsFragment.this.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // A null item leaves the tap with no effect.
                    Idiom idiom = (Idiom) currentAdapter.getItem(i);
                    if (idiom != null) {
                        // The idiom is stored in a static field before the sheet is shown. Nothing
                        // is passed through the sheet's arguments.
                        OptionsBottomSheet.lastSelection = idiom;
                        DialogFragment optionsSheet = new OptionsBottomSheet();
                        FragmentActivity activity = IdiomsFragment.this.requireActivity();
                        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                        optionsSheet.show(activity.getSupportFragmentManager(), "options");
                        AdManager.INSTANCE.countAndShow(false);
                    }
                }
            };
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void setupViews() {
        IdiomGroup group = this.idiomGroup;
        if (group != null) {
            ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(group.name);
            }
        }
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rvIdioms);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvIdioms");
        // A vertical list; false means it is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new FirstItemSpacingDecoration(0, 1));
        IdiomAdapter idiomAdapter = this.adapter;
        if (idiomAdapter != null) {
            recyclerView.setAdapter(idiomAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Same cache as IdiomGroupsFragment: it returns null while the fragment has no view and is
     * emptied in onDestroyView.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // Attach is false because the fragment manager adds the returned view to the container
            // itself.
            return layoutInflater.inflate(R.layout.fragment_idioms, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
