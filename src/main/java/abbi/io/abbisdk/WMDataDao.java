package abbi.io.abbisdk;

import android.database.Cursor;

/** DAO of the global WMData table shared with other apps through WMContentProvider. */
public interface WMDataDao {
    CacheEntry getByKey(String key);

    Cursor queryByKey(String key);

    void insert(CacheEntry entry);

    void update(CacheEntry entry);
}
