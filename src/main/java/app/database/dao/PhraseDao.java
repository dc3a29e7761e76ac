package app.database.dao;

import k.w.g;

public final class PhraseDao implements PhraseDaoApi {

    /**
     * The phrase factory takes this database to run its queries.
     */
    public final g database;

    public PhraseDao(g database) {

        this.database = database;
    }
}
