package app.database.dao;

import androidx.room.RoomDatabase;

public final class DictionaryDao implements DictionaryDaoApi {

    /**
     * The factory and callable take this database to run their queries.
     */
    public final RoomDatabase db;

    public DictionaryDao(RoomDatabase database) {

        this.db = database;
    }
}
