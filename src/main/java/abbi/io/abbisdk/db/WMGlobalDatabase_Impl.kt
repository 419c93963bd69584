/*
 * Builds the Room database that holds one WMData table of auto-numbered key/value text rows, and
 * hands out its single DAO. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * opens and validates the schema at version 1, checked against the identity hash it writes into
 * room_master_table. clearAllTables and the invalidation tracker both act on that same WMData
 * table. The DAO is built lazily from PromotionDao and cached in the volatile dao field, so every
 * caller shares one instance.
 */
package abbi.io.abbisdk.db

import abbi.io.abbisdk.PromotionDao
import abbi.io.abbisdk.WMDataDao
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays

class WMGlobalDatabase_Impl : WMGlobalDatabase() {
    @Volatile
    @JvmField
    var dao: WMDataDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper decides on open whether to create, migrate or validate, using version 1
        // from the delegate and the two hash strings passed after it.
        val supportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(RoomOpenHelper(
                    config, object : RoomOpenHelper.Delegate(1) {

                        override fun createAllTables(db: SupportSQLiteDatabase) {
                            // AUTOINCREMENT stops SQLite from reusing a deleted row's uid, and key
                            // and value reject NULL.
                            db.execSQL("CREATE TABLE IF NOT EXISTS `WMData` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)")
                            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                            // INSERT OR REPLACE on the fixed row id 42 keeps a single hash row
                            // however often this runs; the hash must equal the first string given
                            // to RoomOpenHelper below, or Room rejects the database on open.
                            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '516b12d4506034ff0bbfdce198dd3740')")
                        }

                        override fun dropAllTables(db: SupportSQLiteDatabase) {
                            db.execSQL("DROP TABLE IF EXISTS `WMData`")
                            if (mCallbacks != null) {
                                for (i in mCallbacks!!.indices) {
                                    mCallbacks!![i].javaClass
                                }
                            }
                        }

                        override fun onCreate(db: SupportSQLiteDatabase) {
                            if (mCallbacks != null) {
                                for (i in mCallbacks!!.indices) {
                                    mCallbacks!![i].javaClass
                                }
                            }
                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                            // Stores the open database, then starts invalidation tracking on it,
                            // then forwards onOpen to each registered callback in list order.
                            mDatabase = db
                            internalInitInvalidationTracker(db)
                            if (mCallbacks != null) {
                                for (i in mCallbacks!!.indices) {
                                    mCallbacks!![i]
                                        .onOpen(db)
                                }
                            }
                        }

                        override fun onPreMigrate(db: SupportSQLiteDatabase) {
                            dropFtsSyncTriggers(db)
                        }

                        override fun onPostMigrate(db: SupportSQLiteDatabase) {}
                        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                            val hashMap: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                            // Column arguments are name, type, not-null, primary-key position,
                            // default and origin; uid sits at key position 1, while key and value
                            // use 0, meaning they are not in the primary key.
                            hashMap["uid"] = TableInfo.Column("uid", "INTEGER", true, 1, null, 1)
                            hashMap["key"] = TableInfo.Column("key", "TEXT", true, 0, null, 1)
                            hashMap["value"] = TableInfo.Column("value", "TEXT", true, 0, null, 1)
                            val hashSet: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                            val hashSet2: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                            val tableInfo = TableInfo("WMData", hashMap, hashSet, hashSet2)
                            val read: TableInfo = TableInfo.read(db, "WMData")
                            // Any difference from the table read off disk, such as a missing value
                            // column, fails validation with a message showing both shapes.
                            return if (tableInfo != read) {
                                RoomOpenHelper.ValidationResult(false,
                                    "WMData(abbi.io.abbisdk.db.WMData).\n" + " Expected:\n" + tableInfo + "\n" + " Found:\n" + read)
                            } else RoomOpenHelper.ValidationResult(true, null)
                        }
                    }, "516b12d4506034ff0bbfdce198dd3740", "eec5c035969515fa200c5b5a6a0b8073"
                ))
                .build())
        return supportSQLiteOpenHelper
    }

    override fun clearAllTables() {
        // Fails on the main thread unless main-thread queries were allowed when the database was
        // built.
        assertNotMainThread()
        val dbInstance = openHelper.writableDatabase
        try {
            beginTransaction()
            dbInstance.execSQL("DELETE FROM `WMData`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // After the transaction ends, a full WAL checkpoint moves logged pages into the main
            // file; VACUUM then shrinks it only when no outer transaction is still open, since
            // SQLite refuses VACUUM inside one.
            dbInstance.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!dbInstance.inTransaction()) {
                dbInstance.execSQL("VACUUM")
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val hashMap = HashMap<String, String>(0)
        val hashMap2 = HashMap<String, Set<String>>(0)
        // No shadow tables and no views, so observers are notified only through WMData.
        return InvalidationTracker(this,
            hashMap,
            hashMap2,
            "WMData")
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Version 1 needs no auto-migrations and no migration specs.
        val migrations = Arrays.asList<Migration>()
        return migrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val hashSet = HashSet<Class<out AutoMigrationSpec>>()
        return hashSet
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val hashMap = HashMap<Class<*>, List<Class<*>>>()
        // Lists the converters PromotionDao needs under the WMDataDao class so Room can check that
        // each one was supplied to the builder.
        hashMap[WMDataDao::class.java] = PromotionDao.getRequiredConverters()
        return hashMap
    }

    override fun getGlobalDao(): WMDataDao {
            // Double-checked locking: the unlocked read is the fast path, and the second check
            // inside synchronized(this) builds only one PromotionDao even when threads race on the
            // first call.
            return if (this.dao != null) {
                this.dao!!
            } else {
                synchronized(this) {
                    if (this.dao == null) {
                        this.dao = PromotionDao(this)
                    }
                    this.dao!!
                }
            }
        }
}
