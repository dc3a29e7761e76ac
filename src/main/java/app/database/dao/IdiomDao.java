/*
 * Holds the RoomDatabase that the idiom data-source factory reads through.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class IdiomDao implements IdiomDaoApi {

    public final RoomDatabase database;

    public IdiomDao(RoomDatabase database) {

        this.database = database;
    }
}
