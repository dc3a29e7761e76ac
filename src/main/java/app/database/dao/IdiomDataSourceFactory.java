/*
 * Builds paged IdiomRowLoader sources over the idioms table for one fixed query.
 */
package app.database.dao;

import app.data.model.Idiom;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

/**
 * Creates data sources that read rows of the idioms table.
 **/
public class IdiomDataSourceFactory extends DataSource.Factory<Integer, Idiom> {

    public final IdiomDao dao;
    public final RoomSQLiteQuery query;

    public IdiomDataSourceFactory(IdiomDao idiomDao, RoomSQLiteQuery query) {
        this.dao = idiomDao;
        this.query = query;

    }

    @Override
    public DataSource<Integer, Idiom> create() {

        // A fresh loader is made on each call. Naming the idioms table lets it be invalidated
        // whenever that table changes.
        return new IdiomRowLoader(this, dao.database, this.query, false, ("idioms"));
    }


}
