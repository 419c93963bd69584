package abbi.io.abbisdk.db;

import abbi.io.abbisdk.WMDataDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database( entities = { WMGlobalConfigEntry.class } , version = 1 )
public abstract class WMGlobalDatabase extends RoomDatabase{

    public abstract WMDataDao getGlobalDao();

}
