/*
 * Keeps the RoomDatabase that the dictionary factory and query callable run against.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class DictionaryDao implements DictionaryDaoApi {

    public final RoomDatabase database;

    public DictionaryDao(RoomDatabase database) {

        this.database = database;
    }
}
