/*
 * Runs a dictionary query once and maps every result row into a Dictionary holding its id, English
 * text and Bangla text.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.model.Dictionary;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class DictionaryQueryCallable implements Callable {

    public final DictionaryDao dao;
    public final RoomSQLiteQuery query;

    public DictionaryQueryCallable(DictionaryDao dictionaryDao, RoomSQLiteQuery query) {
        this.dao = dictionaryDao;
        this.query = query;
    }

    @Override
    public Object call() {
        // The false flag leaves the cursor uncopied, and the null argument means the query cannot
        // be cancelled.
        Cursor cursor = DBUtil.query(dao.database, this.query, false, null);
        try {
            // Indices are looked up by column name, so a missing column throws
            // IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int englishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english");
            int banglaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bangla");
            // The list is sized to the row count, and an empty result gives an empty list.
            ArrayList rows = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new Dictionary(cursor.getInt(idIndex), cursor.getString(englishIndex), cursor.getString(banglaIndex)));
            }
            return rows;
        }
        finally {
            // Runs even when mapping throws, so the cursor is never left open.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's shared pool once the garbage collector finalizes this
        // object.
        this.query.release();
    }
}
