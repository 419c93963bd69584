/*
 * Stores and reads cached promotions through Room, using hand-bound SQL. The two adapters own the
 * insert and update statements and bind the same four entry fields in one fixed column order;
 * findById reads those columns back in that order into the CampaignEntry constructor. Every read
 * acquires a pooled query and releases it together with its cursor in finally. Every write runs
 * inside its own transaction, so a failure rolls it back.
 */
package abbi.io.abbisdk;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PromotionDao2 over the Promotion table (uid, promotion_id, revision_id,
 * context_id, content), mapped to CampaignEntry (rowId, name, campaignId, type, value).
 */
public final class PromotionDao_Impl implements PromotionDao2 {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<CampaignEntry> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<CampaignEntry> updateAdapter;

    public PromotionDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CampaignEntry>(database) {
            @Override
            protected String createQuery() {
                // nullif turns a rowId of 0 into NULL, so an entry that has never been stored is
                // inserted without an explicit uid. OR ABORT makes a constraint conflict fail the
                // statement instead of replacing a row.
                return "INSERT OR ABORT INTO `Promotion` (`uid`,`promotion_id`,`revision_id`,`context_id`,`content`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CampaignEntry entity) {
                statement.bindLong(1, entity.rowId);
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getCampaignId());
                statement.bindString(4, entity.getType());
                statement.bindString(5, entity.getValue());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CampaignEntry>(database) {
            @Override
            protected String createQuery() {
                // The uid is bound twice, as the new value and in the WHERE clause, so the row
                // keeps its uid; an entry whose rowId matches no row changes nothing.
                return "UPDATE OR ABORT `Promotion` SET `uid` = ?,`promotion_id` = ?,`revision_id` = ?,`context_id` = ?,`content` = ? WHERE `uid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CampaignEntry entity) {
                statement.bindLong(1, entity.rowId);
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getCampaignId());
                statement.bindString(4, entity.getType());
                statement.bindString(5, entity.getValue());
                statement.bindLong(6, entity.rowId);
            }
        };
    }

    @Override
    public List<CampaignEntry> findById(String promotionId) {
        // The second argument is the number of parameters. acquire may hand back a pooled query
        // object, which is why release() in finally is needed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Promotion WHERE `promotion_id` = ?", 1);
        // A null id is bound as SQL NULL, and since "= NULL" is never true in SQL, the result is
        // then an empty list.
        if (promotionId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, promotionId);
        }
        // This is Room's check that the blocking call is not made from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up by name once, so the loop does not depend on the
            // column order of SELECT *; a missing column throws.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotion_id");
            int revisionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "revision_id");
            int contextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "context_id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            // getCount sizes the list up front; no matching rows gives an empty list, never null.
            List<CampaignEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CampaignEntry entry = new CampaignEntry(cursor.getString(idIndex), cursor.getString(revisionIndex),
                        cursor.getString(contextIndex), cursor.getString(contentIndex));
                // The entry gets the row's uid, which update() later uses to find the same row.
                entry.rowId = cursor.getInt(uidIndex);
                result.add(entry);
            }
            return result;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Nullable
    @Override
    public String findCachedPromotion(String promotionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT content FROM Promotion WHERE `promotion_id` = ? LIMIT 1", 1);
        if (promotionId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, promotionId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The result is null both when no row matches and when the stored content is NULL.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(CampaignEntry entry) {
        database.assertNotSuspendingTransaction();
        // Without setTransactionSuccessful(), endTransaction() rolls the transaction back, so an
        // exception from the adapter leaves the table unchanged.
        database.beginTransaction();
        try {
            insertionAdapter.insert(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(CampaignEntry entry) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle() binds the entry and executes the update statement.
            updateAdapter.handle(entry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByIds(List<String> promotionIds) {
        database.assertNotSuspendingTransaction();
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM Promotion WHERE `promotion_id` IN (");
        // One placeholder is added per id: three ids give "IN (?,?,?)", and the loop below binds
        // them as 1..3 in list order.
        StringUtil.appendPlaceholders(sql, promotionIds.size());
        sql.append(")");
        // The statement is compiled before the transaction opens; only its execution runs inside
        // it.
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        int index = 1;
        for (String id : promotionIds) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The DAO needs no Room type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
