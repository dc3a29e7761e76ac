package app.database.dao;

import app.data.model.Idiom;

import k.w.i_2;

/**
 * Creates data sources that read rows of the idioms table.
 **/
public class IdiomDataSourceFactory extends k.u.e.a<Integer, Idiom> {

    public final IdiomDao dao;
    public final i_2 query;

    public IdiomDataSourceFactory(IdiomDao idiomDao, i_2 query) {
        this.dao = idiomDao;
        this.query = query;

    }

    @Override
    public k.u.e a() {

        // Each call builds a new loader that shares this query object. It names only the idioms
        // table.
        return new IdiomRowLoader(this, dao.database, this.query, false, ("idioms"));
    }


}
