package app.database.dao;

import app.data.model.Dictionary;

import k.w.i_2;

/**
 * Creates data sources that read rows of the dictionary table.
 **/
public class DictionaryDataSourceFactory extends k.u.e.a<Integer, Dictionary> {

    public final DictionaryDao dictionaryDao;
    public final i_2 query;

    public DictionaryDataSourceFactory(DictionaryDao dictionaryDao, i_2 query) {
        this.dictionaryDao = dictionaryDao;
        this.query = query;

    }

    @Override
    public k.u.e a() {

        // Each call builds a new loader that shares this query object. It names only the
        // dictionary table, with inTransaction false.
        return new DictionaryRowLoader(this, dictionaryDao.database, this.query, false, ("dictionary"));
    }
}
