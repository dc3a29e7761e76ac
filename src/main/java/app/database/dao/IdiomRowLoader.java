package app.database.dao;

import android.database.Cursor;

import app.data.model.Idiom;

import java.util.ArrayList;
import java.util.List;

import k.w.g;
import k.w.i_2;

/**
 * Builds Idiom objects from cursor rows of the idioms table.
 */
public class IdiomRowLoader extends k.w.o.a<Idiom> {
    public IdiomRowLoader(IdiomDataSourceFactory factory, g database, i_2 query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
    }

    @Override
    public List<Idiom> h(Cursor cursor) {
        int idIndex = j.a.a.a.a.F(cursor, "id");
        int groupIdIndex = j.a.a.a.a.F(cursor, "group_id");
        int idiomIndex = j.a.a.a.a.F(cursor, "idiom");
        int translationIndex = j.a.a.a.a.F(cursor, "en_translation");
        // Indexes are resolved once per cursor. The constructor order is id, group_id, idiom,
        // en_translation, so keep it when adding columns.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            arrayList.add(new Idiom(cursor.getInt(idIndex), cursor.getInt(groupIdIndex), cursor.getString(idiomIndex), cursor.getString(translationIndex)));
        }
        return arrayList;
    }
}
