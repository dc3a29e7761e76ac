/*
 * Builds paged PhraseRowLoader sources over the phrases table for one fixed query.
 */
package app.database.dao;

import app.data.model.Phrase;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

/**
 * Creates data sources that read rows of the phrases table.
 **/
public class PhraseDataSourceFactory extends DataSource.Factory<Integer, Phrase> {

    public final PhraseDao dao;
    public final RoomSQLiteQuery query;

    public PhraseDataSourceFactory(PhraseDao phraseDao, RoomSQLiteQuery query) {
        this.dao = phraseDao;
        this.query = query;

    }

    @Override
    public DataSource<Integer, Phrase> create() {

        // A new loader is made on each call. Naming the phrases table lets it be invalidated
        // whenever that table changes.
        return new PhraseRowLoader(this, dao.database, this.query, false, ("phrases"));
    }
}
