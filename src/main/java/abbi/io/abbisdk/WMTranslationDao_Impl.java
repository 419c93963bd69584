/*
 * Stores NestedDataEntry rows in the WMTranslation table, each made of a contextId, a key and a
 * value. Lookups return every row of one contextId. Each insert and the bulk delete run in their
 * own transaction, so a failure leaves the table as it was.
 */
package abbi.io.abbisdk;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room implementation of EventDao over the WMTranslation table (contextId, key, value). */
public final class WMTranslationDao_Impl implements EventDao {
    private final RoomDatabase database;
    /**
     * Compiles the INSERT once and binds each entity into it.
     */
    private final EntityInsertionAdapter<NestedDataEntry> insertionAdapter;
    /**
     * A single compiled DELETE, borrowed with acquire and handed back with release for each call.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public WMTranslationDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NestedDataEntry>(database) {
            @Override
            protected String createQuery() {
                // INSERT OR ABORT: a row that breaks a table constraint aborts the statement, and
                // insert throws.
                return "INSERT OR ABORT INTO `WMTranslation` (`contextId`,`key`,`value`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NestedDataEntry entity) {
                // contextId and key are bound with bindString, which does not accept null; only
                // value may be stored as NULL.
                statement.bindString(1, entity.getContextId());
                statement.bindString(2, entity.getKey());
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getValue());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM WMTranslation";
            }
        };
    }

    @Override
    public List<NestedDataEntry> findByKey(String name) {
        // The argument is compared with the contextId column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WMTranslation WHERE contextId = ?", 1);
        // A null argument binds NULL. Since "= NULL" is never true in SQL, that query returns an
        // empty list.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are resolved once before the loop, and each lookup throws if its
            // column is missing.
            int contextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contextId");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            List<NestedDataEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new NestedDataEntry(cursor.getString(contextIndex), cursor.getString(keyIndex),
                        cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(NestedDataEntry event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(event);
            // Marked successful only after the insert returns, so a thrown insert makes
            // endTransaction roll back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The shared statement is released only after the transaction ends, so another call
            // can then reuse it.
            deleteAllStatement.release(statement);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column holds a string.
        return Collections.emptyList();
    }
}
