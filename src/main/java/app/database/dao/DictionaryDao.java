package app.database.dao;

import k.w.g;

public final class DictionaryDao implements DictionaryDaoApi {

    /**
     * The factory and callable take this database to run their queries.
     */
    public final g database;

    public DictionaryDao(g database) {

        this.database = database;
    }
}
