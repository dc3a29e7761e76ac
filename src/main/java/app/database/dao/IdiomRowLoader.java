/*
 * Pages through the idioms table with Room's limit-offset data source, turning each page's cursor
 * into Idiom objects that hold the id, group id, idiom text and English translation.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.model.Idiom;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

public class IdiomRowLoader extends LimitOffsetDataSource<Idiom> {
    /**
     * The factory argument is dropped. Only the database, query, transaction flag and table names
     * go to the superclass.
     */
    public IdiomRowLoader(IdiomDataSourceFactory factory, RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
    }

    @Override
    public List<Idiom> convertRows(Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
        int idiomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idiom");
        int translationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en_translation");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            arrayList.add(new Idiom(cursor.getInt(idIndex), cursor.getInt(groupIdIndex), cursor.getString(idiomIndex), cursor.getString(translationIndex)));
        }
        return arrayList;
    }
}
