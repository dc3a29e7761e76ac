/*
 * Pages through the phrases table with Room's limit-offset data source, turning each page's cursor
 * into Phrase objects that hold the id, word, meaning and example.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.model.Phrase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

public class PhraseRowLoader extends LimitOffsetDataSource<Phrase> {
    /**
     * The factory argument is not kept. Only the database, query, transaction flag and table names
     * reach the superclass.
     */
    public PhraseRowLoader(PhraseDataSourceFactory factory, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
    }

    @Override
    public List<Phrase> convertRows(Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
        int meaningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meaning");
        int exampleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "example");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            arrayList.add(new Phrase(cursor.getInt(idIndex), cursor.getString(wordIndex), cursor.getString(meaningIndex), cursor.getString(exampleIndex)));
        }
        return arrayList;
    }
}
