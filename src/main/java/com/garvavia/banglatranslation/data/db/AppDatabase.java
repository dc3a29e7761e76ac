package com.garvavia.banglatranslation.data.db;

import androidx.room.RoomDatabase;

import app.database.dao.DictionaryDaoApi;

/**
 * Room database whose dictionary DAO is reached through dictionaryDao.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase INSTANCE;

    public abstract DictionaryDaoApi dictionaryDao();
}
