package app.database.dao;

import k.w.g;

public final class IdiomDao implements IdiomDaoApi {

    /**
     * The idiom factory takes this database to run its queries.
     */
    public final g database;

    public IdiomDao(g database) {

        this.database = database;
    }
}
