/*
 * Builds a paged stream of every row in the phrases table, 50 rows per page. It first gets the
 * shared DatabaseHolder, then the phrase DAO of the generated database, creating each of them on
 * first use.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.RoomSQLiteQuery;

import com.garvavia.banglatranslation.data.db.AppDatabase_Impl;
import app.database.DatabaseHolder;
import app.database.dao.PhraseDao;
import app.database.dao.PhraseDaoApi;
import app.database.dao.PhraseDataSourceFactory;
import app.data.model.Phrase;

import kotlin.jvm.internal.Reflection;

public final class PhrasesViewModel extends ViewModel {
    public final DatabaseHolder repository;
    public final LiveData<PagedList<Phrase>> phrases;

    public PhrasesViewModel() {
        // lazily creates the shared holder
        if (DatabaseHolder.INSTANCE == null) {
            synchronized (Reflection.getOrCreateKotlinClass(DatabaseHolder.class)) {
                if (DatabaseHolder.INSTANCE == null) {
                    DatabaseHolder.INSTANCE = new DatabaseHolder();
                }
            }
        }
        repository = DatabaseHolder.INSTANCE;
        AppDatabase_Impl impl = (AppDatabase_Impl) repository.database();
        // lazily creates the phrase DAO of the database
        PhraseDaoApi phraseDaoApi;
        if (impl.phraseDao != null) {
            phraseDaoApi = impl.phraseDao;
        } else {
            // The lock is the database instance, and the DAO is read again inside it so that the
            // reference returned is the one every caller shares.
            synchronized (impl) {
                if (impl.phraseDao == null) {
                    impl.phraseDao = new PhraseDao(impl);
                }
                phraseDaoApi = impl.phraseDao;
            }
        }
        PhraseDao dao = (PhraseDao) phraseDaoApi;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM phrases", 0);
        // The query has no WHERE or ORDER BY clause, so rows come back in whatever order the
        // database returns them.
        phrases = new LivePagedListBuilder<>(new PhraseDataSourceFactory(dao, statement), 50).build();
    }
}
