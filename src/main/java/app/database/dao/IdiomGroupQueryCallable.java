/*
 * Runs an idiom-group query once and maps each row into an IdiomGroup holding its id and name.
 */
package app.database.dao;

import android.database.Cursor;

import app.data.model.IdiomGroup;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class IdiomGroupQueryCallable implements Callable {

    public final IdiomGroupDao dao;
    public final RoomSQLiteQuery query;

    public IdiomGroupQueryCallable(IdiomGroupDao idiomGroupDao, RoomSQLiteQuery query) {
        this.dao = idiomGroupDao;
        this.query = query;
    }

    @Override
    public Object call() {
        // The cursor is not copied into memory, and with no cancellation signal the query runs to
        // completion.
        Cursor cursor = DBUtil.query(dao.database, this.query, false, null);
        try {
            // A missing id or name column throws IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Sized to the row count, so an empty result gives an empty list.
            ArrayList rows = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new IdiomGroup(cursor.getInt(idIndex), cursor.getString(nameIndex)));
            }
            return rows;
        }
        finally {
            // Closed even if mapping a row throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's pool when the garbage collector finalizes this object.
        this.query.release();
    }
}
