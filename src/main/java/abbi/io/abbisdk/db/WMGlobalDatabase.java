/*
 * Separate Room database at schema version 1 with one CacheEntry table, reached through a single
 * abstract DAO accessor.
 */
package abbi.io.abbisdk.db;

import abbi.io.abbisdk.CacheEntry;
import abbi.io.abbisdk.WMDataDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database( entities = { CacheEntry.class } , version = 1 )
public abstract class WMGlobalDatabase extends RoomDatabase{

    public abstract WMDataDao getGlobalDao();

}
