package com.garvavia.banglatranslation.data.db;

import app.database.dao.DictionaryDao;
import app.database.dao.DictionaryDaoApi;
import app.database.dao.IdiomDaoApi;
import app.database.dao.IdiomGroupDaoApi;
import app.database.dao.PhraseDaoApi;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The DAO fields are volatile so the unlocked read in the fast path sees a fully built DAO.
     */
    public volatile IdiomDaoApi idiomDao;
    public volatile IdiomGroupDaoApi idiomGroupDao;
    public volatile PhraseDaoApi historyDao;
    public volatile DictionaryDaoApi dictionaryDao;

    @Override
    public DictionaryDaoApi translationDao() {
        DictionaryDaoApi dictionaryDaoApi;
        if (this.dictionaryDao != null) {
            return this.dictionaryDao;
        }
        // Double-checked creation: the lock on this is taken only on first creation. The fragments
        // lock the same object when creating the other DAOs.
        synchronized (this) {
            if (this.dictionaryDao == null) {
                this.dictionaryDao = new DictionaryDao(this);
            }
            dictionaryDaoApi = this.dictionaryDao;
        }
        return dictionaryDaoApi;
    }
}
