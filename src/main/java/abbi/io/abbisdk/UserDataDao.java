/*
 * Room data access for the user data table, whose rows hold uid, key, tableId, content and an
 * encrypted flag. The two reads map cursor rows to UserDataEntity in the same way, storing
 * encrypted as 0/1. The three writes use adapters built once in the constructor: insert aborts on
 * conflict, insertOrReplace replaces, and update matches by uid. Each write runs in its own
 * transaction. Reads name the table wmUserData and writes WMUserData; SQLite table names are
 * case-insensitive, so both address the same table.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserDataDao implements UserDataStore {
    public final RoomDatabase database;
    /**
     * The three adapters are created once and reused for every write.
     */
    public final EntityInsertionAdapter<UserDataEntity> insertionAdapter;
    public final EntityInsertionAdapter<UserDataEntity> replaceAdapter;
    public final EntityDeletionOrUpdateAdapter<UserDataEntity> updateAdapter;

    @Override
    public UserDataEntity findByKeyAndTableId(String key, String tableId) {
        // The query object comes from Room's pool, and the finally block returns it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM wmUserData WHERE `key` = ? AND `tableId` = ? LIMIT 1", 2);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        if (tableId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, tableId);
        }
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        UserDataEntity result;
        try {
            // Each index lookup throws if the column is missing, so a schema mismatch fails before
            // any row is read.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int tableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tableId");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int encryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encrypted");
            result = null;
            // LIMIT 1 with moveToFirst gives the first matching row, or null when there is none.
            if (cursor.moveToFirst()) {
                String rowKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String rowTableId = cursor.isNull(tableIdIndex) ? null : cursor.getString(tableIdIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                // Any nonzero stored value reads as true.
                boolean encrypted = cursor.getInt(encryptedIndex) != 0;
                result = new UserDataEntity(rowKey, rowTableId, content, encrypted);
                // The entity's constructor does not take uid, so uid is set afterwards.
                result.uid = cursor.getInt(uidIndex);
            }
        } finally {
            // Runs even when mapping throws, so the cursor is always closed and the query returned
            // to the pool.
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * The entity needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<UserDataEntity> findByTableId(String tableId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wmUserData WHERE `tableId` = ?", 1);
        if (tableId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tableId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<UserDataEntity> list;
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int tableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tableId");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int encryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encrypted");
            // Sized to the row count up front.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String rowKey = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                String rowTableId = cursor.isNull(tableIdIndex) ? null : cursor.getString(tableIdIndex);
                String content = null;
                if (!cursor.isNull(contentIndex)) {
                    content = cursor.getString(contentIndex);
                }
                boolean encrypted = cursor.getInt(encryptedIndex) != 0;
                UserDataEntity entity = new UserDataEntity(rowKey, rowTableId, content, encrypted);
                entity.uid = cursor.getInt(uidIndex);
                list.add(entity);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void insert(UserDataEntity data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public UserDataDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<UserDataEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserDataEntity entity) {
                // Bind positions 1–5 follow the column order in createQuery.
                statement.bindLong(1, entity.uid);
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getTableId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTableId());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent());
                }
                statement.bindLong(5, (long) (entity.isEncrypted() ? 1 : 0));
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `WMUserData` (`uid`,`key`,`tableId`,`content`,`encrypted`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        replaceAdapter = new EntityInsertionAdapter<UserDataEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserDataEntity entity) {
                statement.bindLong(1, entity.uid);
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getTableId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTableId());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent());
                }
                statement.bindLong(5, (long) (entity.isEncrypted() ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // On a conflict, OR REPLACE deletes the clashing row and inserts this one.
                return "INSERT OR REPLACE INTO `WMUserData` (`uid`,`key`,`tableId`,`content`,`encrypted`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<UserDataEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserDataEntity entity) {
                statement.bindLong(1, entity.uid);
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getTableId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTableId());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent());
                }
                statement.bindLong(5, (long) (entity.isEncrypted() ? 1 : 0));
                // uid for the WHERE clause
                statement.bindLong(6, entity.uid);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `WMUserData` SET `uid` = ?,`key` = ?,`tableId` = ?,`content` = ?,`encrypted` = ? WHERE `uid` = ?";
            }
        };
    }

    @Override
    public void update(UserDataEntity data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertOrReplace(UserDataEntity data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            replaceAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
