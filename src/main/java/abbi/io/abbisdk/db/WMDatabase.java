package abbi.io.abbisdk.db;

import abbi.io.abbisdk.EventDao;
import abbi.io.abbisdk.EventDao2;
import abbi.io.abbisdk.PromotionDao2;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database( entities = { Record.class, Event.class } , version = 2 )
public abstract class WMDatabase extends RoomDatabase{

    public abstract PromotionDao2 getRecordDao();
    public abstract EventDao2 getEventDao();
    public abstract EventDao getCampaignDao();
}
