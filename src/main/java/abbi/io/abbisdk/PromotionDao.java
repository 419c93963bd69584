/*
 * Room data access object for the wmData table of key/value rows, each with an integer uid. Insert
 * and update run their prepared statements inside a transaction, so a failure rolls the write
 * back; getByKey maps the first matching row to a CacheEntry, while queryByKey hands back the raw
 * cursor. The adapters bind CacheEntry.key to the uid column and getName to the key column.
 */
package abbi.io.abbisdk;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class PromotionDao implements WMDataDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CacheEntry> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<CacheEntry> updateAdapter;

    @Override
    public void update(CacheEntry entry) {
        // Room check that this blocking call is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(entry);
            // Without this mark endTransaction rolls the update back; an exception from handle
            // skips it and so discards the change.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public CacheEntry getByKey(String key) {
        // At most one row comes back; with duplicate keys, which row that is is left to SQLite.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wmData WHERE `key` = ? LIMIT 1", 1);
        // A null key binds NULL, and "= NULL" is never true in SQL, so a null key returns null.
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            CacheEntry ref = null;
            if (cursor.moveToFirst()) {
                String storedKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                ref = new CacheEntry(storedKey, value);
                // The row's uid goes into the entry's key field, which the insert and update
                // adapters bind back as the uid.
                ref.key = cursor.getInt(uidIndex);
            }
            // Stays null when no row matches.
            return ref;
        } finally {
            // Closing the cursor and releasing the query back to Room happen even if reading a
            // column throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public Cursor queryByKey(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wmData WHERE `key` = ? LIMIT 1", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // Unlike getByKey, this leaves the cursor open for the caller to close and skips the
        // suspending-transaction check.
        return this.database.query(query);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public PromotionDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<CacheEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns a key of 0 into NULL for uid; OR ABORT makes a constraint violation
                // throw and abort the statement.
                return "INSERT OR ABORT INTO `WMData` (`uid`,`key`,`value`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CacheEntry entry) {
                // Example: entry.key 0 binds 0, which nullif stores as NULL; entry.key 12 stores
                // uid 12.
                supportSQLiteStatement.bindLong(1, entry.key);
                if (entry.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entry.getName());
                }
                if (entry.getValue() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entry.getValue());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CacheEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `WMData` SET `uid` = ?,`key` = ?,`value` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CacheEntry entry) {
                // Position 4 repeats the key for the WHERE clause, so the row whose uid equals
                // entry.key is rewritten; with no such row nothing changes.
                supportSQLiteStatement.bindLong(1, entry.key);
                if (entry.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entry.getName());
                }
                if (entry.getValue() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, entry.getValue());
                }
                supportSQLiteStatement.bindLong(4, entry.key);
            }
        };
    }

    @Override
    public void insert(CacheEntry entry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A thrown constraint error skips setTransactionSuccessful, so endTransaction rolls
            // the insert back.
            this.insertAdapter.insert(entry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
