/*
 * Holds the RoomDatabase that IdiomGroupQueryCallable runs its query against.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class IdiomGroupDao implements IdiomGroupDaoApi {

    public final RoomDatabase database;

    public IdiomGroupDao(RoomDatabase database) {

        this.database = database;
    }
}
