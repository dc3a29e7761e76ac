/*
 * Shows every idiom group in a two-column grid and opens the idioms of the tapped group. The
 * adapter created in initArguments wraps the idiomGroups list, and the live query in observeData
 * refills that list whenever the idiom_groups table changes. setupListeners and setupViews throw
 * without that adapter, so initArguments must run before them. A tap packs the chosen group into a
 * bundle, navigates with it if the current destination has the action, and then calls
 * AdManager.countAndShow(false).
 */
package com.garvavia.banglatranslation.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.garvavia.banglatranslation.R;
import com.garvavia.banglatranslation.data.db.AppDatabase_Impl;

import com.garvavia.banglatranslation.ViewIds;
import ui.adapter.IdiomGroupAdapter;
import app.ads.AdManager;
import app.ads.GridSpacingDecoration;
import app.callback.OnIndexSelectListener;
import app.database.DatabaseHolder;
import app.database.dao.IdiomGroupDao;
import app.database.dao.IdiomGroupDaoApi;
import app.database.dao.IdiomGroupQueryCallable;
import app.data.model.IdiomGroup;
import app.options.BaseNavFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.Utils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class IdiomGroupsFragment extends BaseNavFragment {
    /**
     * Wraps the same idiomGroups instance, so new rows reach the grid by refilling that list and
     * calling notifyDataSetChanged.
     */
    public IdiomGroupAdapter adapter;
    public HashMap viewCache;
    /**
     * Final and refilled in place, because the adapter holds this exact reference.
     */
    public final List<IdiomGroup> idiomGroups = new ArrayList();

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initArguments() {
        this.adapter = new IdiomGroupAdapter(this.idiomGroups);
    }

    @Override
    public void observeData() {
        // Create the shared database holder on first use
        if (DatabaseHolder.INSTANCE == null) {
            // Double-checked: the outer test skips the lock once the holder exists, and the inner
            // test stops two threads from each creating a holder. The Kotlin class object serves
            // as the lock.
            synchronized (Reflection.getOrCreateKotlinClass(DatabaseHolder.class)) {
                if (DatabaseHolder.INSTANCE == null) {
                    DatabaseHolder.INSTANCE = new DatabaseHolder();
                }
            }
        }
        DatabaseHolder holder = DatabaseHolder.INSTANCE;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        AppDatabase_Impl database = (AppDatabase_Impl) holder.database();
        IdiomGroupDaoApi idiomGroupDaoApi;
        // Same lazy, locked creation that AppDatabase_Impl uses for dictionaryDao, done here for
        // idiomGroupDao. The cast above fails unless holder.database() returns an
        // AppDatabase_Impl.
        if (database.idiomGroupDao != null) {
            idiomGroupDaoApi = database.idiomGroupDao;
        } else {
            synchronized (database) {
                if (database.idiomGroupDao == null) {
                    database.idiomGroupDao = new IdiomGroupDao(database);
                }
                idiomGroupDaoApi = database.idiomGroupDao;
            }
        }
        IdiomGroupDao idiomGroupDao = (IdiomGroupDao) idiomGroupDaoApi;
        // The query has no parameters, so it takes zero bind slots and returns every row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM idiom_groups", 0);
        // The LiveData reruns the query when Room reports a change to idiom_groups and delivers
        // results only while this fragment is at least started. The false argument runs the query
        // outside a transaction.
        idiomGroupDao.database.getInvalidationTracker().createLiveData(new String[]{"idiom_groups"}, false, new IdiomGroupQueryCallable(idiomGroupDao, query)).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                // A null result is ignored, so the previous rows stay on screen.
                if (list != null) {
                    IdiomGroupsFragment.this.idiomGroups.clear();
                    IdiomGroupsFragment.this.idiomGroups.addAll(list);
                    IdiomGroupAdapter groupAdapter = IdiomGroupsFragment.this.adapter;
                    if (groupAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The whole grid is rebound because the list was replaced wholesale, with no
                    // per-item changes reported.
                    groupAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setupListeners() {
        IdiomGroupAdapter idiomGroupAdapter = this.adapter;
        if (idiomGroupAdapter != null) {
            // Replaces any earlier listener. The index it receives is a position in idiomGroups.
            idiomGroupAdapter.clickListener = new OnIndexSelectListener() {
                @Override
                public void onIndexSelected(int i) {
                    Pair[] pairs = new Pair[1];
                    // The index comes from the adapter and must lie within idiomGroups, or get
                    // throws.
                    Object group = IdiomGroupsFragment.this.idiomGroups.get(i);
                    pairs[0] = new Pair<>("idiom_group", group);
                    // Put each argument into the bundle with the setter that fits its type
                    Bundle bundle = new Bundle(1);
                    for (int index = 0; index < 1; index++) {
                        Pair pair = pairs[index];
                        String key = (String) pair.getFirst();
                        Object value = pair.getSecond();
                        // A null value is stored as a null string so the key still exists in the
                        // bundle.
                        if (value == null) {
                            bundle.putString(key, null);
                        } else if (value instanceof Boolean) {
                            bundle.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Byte) {
                            bundle.putByte(key, ((Number) value).byteValue());
                        } else if (value instanceof Character) {
                            bundle.putChar(key, (Character) value);
                        } else if (value instanceof Double) {
                            bundle.putDouble(key, ((Number) value).doubleValue());
                        } else if (value instanceof Float) {
                            bundle.putFloat(key, ((Number) value).floatValue());
                        } else if (value instanceof Integer) {
                            bundle.putInt(key, ((Number) value).intValue());
                        } else if (value instanceof Long) {
                            bundle.putLong(key, ((Number) value).longValue());
                        } else if (value instanceof Short) {
                            bundle.putShort(key, ((Number) value).shortValue());
                        } else if (value instanceof Bundle) {
                            bundle.putBundle(key, (Bundle) value);
                        } else if (value instanceof CharSequence) {
                            // A String value is matched here as a CharSequence, since no earlier
                            // branch tests for String.
                            bundle.putCharSequence(key, (CharSequence) value);
                        } else if (value instanceof Parcelable) {
                            // IdiomsFragment reads this key back with getParcelable, so the group
                            // has to be stored through this branch for that screen to receive it.
                            bundle.putParcelable(key, (Parcelable) value);
                        } else if (value instanceof boolean[]) {
                            bundle.putBooleanArray(key, (boolean[]) value);
                        } else if (value instanceof byte[]) {
                            bundle.putByteArray(key, (byte[]) value);
                        } else if (value instanceof char[]) {
                            bundle.putCharArray(key, (char[]) value);
                        } else if (value instanceof double[]) {
                            bundle.putDoubleArray(key, (double[]) value);
                        } else if (value instanceof float[]) {
                            bundle.putFloatArray(key, (float[]) value);
                        } else if (value instanceof int[]) {
                            bundle.putIntArray(key, (int[]) value);
                        } else if (value instanceof long[]) {
                            bundle.putLongArray(key, (long[]) value);
                        } else if (value instanceof short[]) {
                            bundle.putShortArray(key, (short[]) value);
                        } else {
                            // Object arrays are sorted by element type in the order Parcelable,
                            // String, CharSequence, then Serializable. For example, a String[]
                            // goes to putStringArray even though String is also Serializable,
                            // because that test comes first; any other element type throws
                            // IllegalArgumentException naming it.
                            if (value instanceof Object[]) {
                                Class componentType = value.getClass().getComponentType();
                                if (componentType == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.checkExpressionValueIsNotNull(componentType, "value::class.java.componentType!!");
                                if (Parcelable.class.isAssignableFrom(componentType)) {
                                    bundle.putParcelableArray(key, (Parcelable[]) value);
                                    continue;
                                }
                                if (String.class.isAssignableFrom(componentType)) {
                                    bundle.putStringArray(key, (String[]) value);
                                    continue;
                                }
                                if (CharSequence.class.isAssignableFrom(componentType)) {
                                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                                    continue;
                                }
                                if (!Serializable.class.isAssignableFrom(componentType)) {
                                    String canonicalName = componentType.getCanonicalName();
                                    throw new IllegalArgumentException("Illegal value array type " + canonicalName
                                            + " for key \"" + key + "\"");
                                }
                            } else if (!(value instanceof Serializable)) {
                                // A value that is neither serializable nor an array may still be a
                                // binder, or a Size or SizeF on API 21 and later. Anything else
                                // throws.
                                int sdkInt = Build.VERSION.SDK_INT;
                                if (value instanceof IBinder) {
                                    bundle.putBinder(key, (IBinder) value);
                                    continue;
                                }
                                if (sdkInt >= Build.VERSION_CODES.LOLLIPOP && value instanceof Size) {
                                    bundle.putSize(key, (Size) value);
                                    continue;
                                }
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !(value instanceof SizeF)) {
                                    String canonicalName = value.getClass().getCanonicalName();
                                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \""
                                            + key + "\"");
                                }
                                bundle.putSizeF(key, (SizeF) value);
                                continue;
                            }
                            // Reached by Serializable values and by arrays of Serializable
                            // elements that matched none of the earlier element types.
                            bundle.putSerializable(key, (Serializable) value);
                        }
                    }
                    NavController controller = NavHostFragment.findNavController(IdiomGroupsFragment.this);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    NavDestination currentDestination = controller.getCurrentDestination();
                    // Checking for the action first means a quick second tap, made after
                    // navigation has already moved on, does nothing instead of throwing because
                    // the new destination lacks the action.
                    if (currentDestination != null
                            && currentDestination.getAction(R.id.action_idiomGroupsFragment_to_idiomsFragment) != null) {
                        controller.navigate(R.id.action_idiomGroupsFragment_to_idiomsFragment, bundle);
                    }
                    // Called on every tap, whether or not navigation took place.
                    AdManager.INSTANCE.countAndShow(false);
                }
            };
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void setupViews() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rvIdiomGroups);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvIdiomGroups");
        // Two columns, matching the decoration's span count of 2. The 10 dp gap is converted to
        // pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(Utils.dpToPx(10), 2));
        IdiomGroupAdapter idiomGroupAdapter = this.adapter;
        if (idiomGroupAdapter != null) {
            recyclerView.setAdapter(idiomGroupAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Returns null, and stores nothing, when the fragment has no view. onDestroyView empties the
     * cache so views from a destroyed layout are not returned after the view is recreated.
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
            return layoutInflater.inflate(R.layout.fragment_idiom_groups, viewGroup, false);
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
