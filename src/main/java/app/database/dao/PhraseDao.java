/*
 * Holds the RoomDatabase that the phrase data-source factory reads through.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class PhraseDao implements PhraseDaoApi {

    public final RoomDatabase database;

    public PhraseDao(RoomDatabase database) {

        this.database = database;
    }
}
