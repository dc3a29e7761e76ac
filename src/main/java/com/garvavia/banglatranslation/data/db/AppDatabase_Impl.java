/*
 * Concrete Room database over the dictionary, idiom_groups, idioms and phrases tables.
 * createOpenHelper wraps DatabaseCallback in Room's open helper, and the invalidation tracker
 * watches all four tables. onOpened must receive the opened database before the tracker can report
 * changes. DAOs are created lazily under a lock on this instance and cached in volatile fields;
 * the fragments fill idiomDao and idiomGroupDao from outside in the same way.
 */
package com.garvavia.banglatranslation.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.DictionaryDao;
import app.database.dao.DictionaryDaoApi;
import app.database.dao.IdiomDaoApi;
import app.database.dao.IdiomGroupDaoApi;
import app.database.dao.PhraseDaoApi;
import app.database.schema.DatabaseCallback;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO published under the lock by one thread is fully visible to readers
     * that skip the lock.
     */
    public volatile IdiomDaoApi idiomDao;
    public volatile IdiomGroupDaoApi idiomGroupDao;
    public volatile PhraseDaoApi phraseDao;
    public volatile DictionaryDaoApi dictionaryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first string is the same value DatabaseCallback.createAllTables writes into
        // room_master_table, so change both together.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new DatabaseCallback(this, 1), "6b14b022915bd6e54bb28b4440cdacd5",
                "c74862dc91f0ee128504bdfc80a37d3d");
        // The file name and context come from Room's configuration, and its factory supplies the
        // SQLite implementation.
        Context configContext = config.context;
        String configName = config.name;
        SupportSQLiteOpenHelper.Configuration openHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(configContext)
                .name(configName).callback(openHelperCallback).build();
        return config.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "dictionary", "idiom_groups", "idioms", "phrases");
    }

    @Override
    public void clearAllTables() {
        // Deleting every row can block, so calling this from the main thread fails the assertion.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes commit together or not at all.
            super.beginTransaction();
            db.execSQL("DELETE FROM `dictionary`");
            db.execSQL("DELETE FROM `idiom_groups`");
            db.execSQL("DELETE FROM `idioms`");
            db.execSQL("DELETE FROM `phrases`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint copies the write-ahead log into the main file, and VACUUM then
            // shrinks that file. VACUUM runs only when no outer transaction is still open, because
            // SQLite rejects VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * DatabaseCallback.onOpen hands the opened database here, as Room's generated delegate does.
     */
    public void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public DictionaryDaoApi dictionaryDao() {
        DictionaryDaoApi dictionaryDaoApi;
        if (this.dictionaryDao != null) {
            return this.dictionaryDao;
        }
        synchronized (this) {
            if (this.dictionaryDao == null) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a DAO.
                this.dictionaryDao = new DictionaryDao(this);
            }
            dictionaryDaoApi = this.dictionaryDao;
        }
        return dictionaryDaoApi;
    }
}
