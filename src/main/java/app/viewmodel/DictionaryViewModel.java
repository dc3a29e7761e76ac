/*
 * Provides two streams from the dictionary table of the shared database. Each string pushed into
 * queryInput becomes a paged search, 20 rows per page, for rows whose english column starts with
 * that string, and switchMap swaps in the new search in place of the old one. randomWords holds
 * five random rows through Room's invalidation tracker, so the query runs again whenever the
 * dictionary table changes. Both are mediators and only pull from their sources while they are
 * observed.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.RoomSQLiteQuery;

import app.database.DatabaseHolder;
import app.database.dao.DictionaryDao;
import app.database.dao.DictionaryDataSourceFactory;
import app.database.dao.DictionaryQueryCallable;
import app.data.model.Dictionary;

import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class DictionaryViewModel extends ViewModel {
    public final DatabaseHolder repository;
    public final MutableLiveData<String> queryInput;
    public final MediatorLiveData<List<Dictionary>> randomWords;
    public final LiveData<PagedList<Dictionary>> searchResults;

    public DictionaryViewModel() {
        // lazily creates the shared holder
        if (DatabaseHolder.INSTANCE == null) {
            // The second null check inside the lock keeps two threads that both saw null from
            // building two holders, because the lock is the Kotlin class object for
            // DatabaseHolder.
            synchronized (Reflection.getOrCreateKotlinClass(DatabaseHolder.class)) {
                if (DatabaseHolder.INSTANCE == null) {
                    DatabaseHolder.INSTANCE = new DatabaseHolder();
                }
            }
        }
        repository = DatabaseHolder.INSTANCE;
        queryInput = new MutableLiveData<>();
        randomWords = new MediatorLiveData<>();
        Function<String, LiveData<PagedList<Dictionary>>> search = new Function<String, LiveData<PagedList<Dictionary>>>() {
            @Override
            public LiveData<PagedList<Dictionary>> apply(String query) {
                // The trailing % makes this a prefix match, so the query ap turns into ap% and
                // matches apple.
                String pattern = query + "%";
                DictionaryDao dao = (DictionaryDao) repository.database().dictionaryDao();
                // Acquires a statement with one argument slot, which the next line fills at index
                // 1, since binding starts at 1.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dictionary WHERE english LIKE ?", 1);
                statement.bindString(1, pattern);
                return new LivePagedListBuilder<>(new DictionaryDataSourceFactory(dao, statement), 20).build();
            }
        };
        // switches to a new paged search whenever the query changes
        MediatorLiveData<PagedList<Dictionary>> results = new MediatorLiveData<>();
        // Forwards each paged list from the switched source straight into results.
        results.addSource(Transformations.switchMap(queryInput, search), results::setValue);
        searchResults = results;
        DictionaryDao dao = (DictionaryDao) repository.database().dictionaryDao();
        // Because of ORDER BY RANDOM(), each run can return a different set of five rows.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM dictionary ORDER BY RANDOM() LIMIT 5", 0);
        // The tracker's LiveData watches the dictionary table outside a transaction, and it runs
        // the callable again each time that table is invalidated.
        randomWords.addSource(dao.database.getInvalidationTracker().createLiveData(new String[]{"dictionary"}, false,
                new DictionaryQueryCallable(dao, statement)), new Observer<List<Dictionary>>() {
            @Override
            public void onChanged(List<Dictionary> list) {
                randomWords.setValue(list);
            }
        });
    }
}
