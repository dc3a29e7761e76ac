/*
 * Builds paged DictionaryRowLoader sources for one fixed query, run against the database that the
 * given DAO holds.
 */
package app.database.dao;

import app.data.model.Dictionary;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

/**
 * Creates data sources that read rows of the dictionary table.
 **/
public class DictionaryDataSourceFactory extends DataSource.Factory<Integer, Dictionary> {

    public final DictionaryDao dictionaryDao;
    public final RoomSQLiteQuery query;

    public DictionaryDataSourceFactory(DictionaryDao dictionaryDao, RoomSQLiteQuery query) {
        this.dictionaryDao = dictionaryDao;
        this.query = query;

    }

    @Override
    public DataSource<Integer, Dictionary> create() {

        // Each call returns a new loader over the same query. Naming the dictionary table lets the
        // loader be invalidated when that table changes.
        return new DictionaryRowLoader(this, dictionaryDao.database, this.query, false, ("dictionary"));
    }
}
