/*
 * Pages through the dictionary table with Room's limit-offset data source and turns each loaded
 * page's cursor into Dictionary objects.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.model.Dictionary;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

public class DictionaryRowLoader extends LimitOffsetDataSource<Dictionary> {
    /**
     * The factory argument is not stored. Only the database, query, transaction flag and table
     * names reach the superclass.
     */
    public DictionaryRowLoader(DictionaryDataSourceFactory factory, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
    }

    @Override
    public List<Dictionary> convertRows(Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int englishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english");
        int banglaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bangla");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            arrayList.add(new Dictionary(cursor.getInt(idIndex), cursor.getString(englishIndex), cursor.getString(banglaIndex)));
        }
        return arrayList;
    }
}
