/*
 * Room database with three entity tables at schema version 2, exposing one abstract DAO accessor
 * per table; Room generates the implementation, so DAOs come from a built database instance.
 */
package abbi.io.abbisdk.db;

import abbi.io.abbisdk.CampaignEntry;
import abbi.io.abbisdk.EventDao;
import abbi.io.abbisdk.NestedDataEntry;
import abbi.io.abbisdk.PromotionDao2;
import abbi.io.abbisdk.UserDataEntity;
import abbi.io.abbisdk.UserDataStore;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database( entities = { CampaignEntry.class, UserDataEntity.class, NestedDataEntry.class } , version = 2 )
public abstract class WMDatabase extends RoomDatabase{

    public abstract PromotionDao2 campaignDao();
    public abstract UserDataStore userDataDao();
    public abstract EventDao nestedDataDao();
}
