package app.database.dao;

import android.database.Cursor;

import app.data.model.Phrase;

import java.util.ArrayList;
import java.util.List;

import k.w.g;
import k.w.i_2;

/**
 * Builds Phrase objects from cursor rows of the phrases table.
 */
public class PhraseRowLoader extends k.w.o.a<Phrase> {
    public PhraseRowLoader(PhraseDataSourceFactory factory, g database, i_2 query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
    }

    @Override
    public List<Phrase> h(Cursor cursor) {
        int idIndex = j.a.a.a.a.F(cursor, "id");
        int wordIndex = j.a.a.a.a.F(cursor, "word");
        int meaningIndex = j.a.a.a.a.F(cursor, "meaning");
        int exampleIndex = j.a.a.a.a.F(cursor, "example");
        // Indexes are resolved once per cursor. The constructor order is id, word, meaning,
        // example, so keep it when adding columns.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            arrayList.add(new Phrase(cursor.getInt(idIndex), cursor.getString(wordIndex), cursor.getString(meaningIndex), cursor.getString(exampleIndex)));
        }
        return arrayList;
    }
}
