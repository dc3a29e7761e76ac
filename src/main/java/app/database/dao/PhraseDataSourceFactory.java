package app.database.dao;

import app.data.model.Phrase;

import k.w.i_2;

/**
 * Creates data sources that read rows of the phrases table.
 **/
public class PhraseDataSourceFactory extends k.u.e.a<Integer, Phrase> {

    public final PhraseDao dao;
    public final i_2 query;

    public PhraseDataSourceFactory(PhraseDao phraseDao, i_2 query) {
        this.dao = phraseDao;
        this.query = query;

    }

    @Override
    public k.u.e a() {

        // Each call builds a new loader that shares this query object. It names only the phrases
        // table.
        return new PhraseRowLoader(this, dao.database, this.query, false, ("phrases"));
    }
}
