package app.database.dao;

import android.database.Cursor;

import app.data.model.Dictionary;

import java.util.ArrayList;
import java.util.List;

import k.w.g;
import k.w.i_2;

/**
 * Builds Dictionary objects from cursor rows of the dictionary table.
 */
public class DictionaryRowLoader extends k.w.o.a<Dictionary> {
    public DictionaryRowLoader(DictionaryDataSourceFactory factory, g database, i_2 query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
    }

    @Override
    public List<Dictionary> h(Cursor cursor) {
        // Column indexes are looked up by name once per cursor, before the loop. The list is
        // presized to the row count.
        int idIndex = j.a.a.a.a.F(cursor, "id");
        int englishIndex = j.a.a.a.a.F(cursor, "english");
        int banglaIndex = j.a.a.a.a.F(cursor, "bangla");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            arrayList.add(new Dictionary(cursor.getInt(idIndex), cursor.getString(englishIndex), cursor.getString(banglaIndex)));
        }
        return arrayList;
    }
}
