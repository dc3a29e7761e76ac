package app.database.dao;

import k.w.g;

public final class IdiomGroupDao implements IdiomGroupDaoApi {

    /**
     * IdiomGroupQueryCallable takes this database to run its query.
     */
    public final g database;

    public IdiomGroupDao(g database) {

        this.database = database;
    }
}
