/*
 * Room database implementation, at schema version 2, for the three tables Promotion, WMUserData
 * and WMTranslation. createOpenHelper wraps a delegate in a RoomOpenHelper, and the delegate
 * creates, drops and validates these tables and forwards lifecycle events to the registered
 * callbacks. The helper comes from the configuration's factory and opens the configured database
 * name. Each of the three DAOs is built lazily, bound to this database, and reused on later
 * accessor calls. The invalidation tracker watches the same three tables, and no auto-migrations
 * or migration specs are declared.
 */
package abbi.io.abbisdk.db

import abbi.io.abbisdk.EventDao
import abbi.io.abbisdk.PromotionDao2
import abbi.io.abbisdk.PromotionDao_Impl
import abbi.io.abbisdk.UserDataDao
import abbi.io.abbisdk.UserDataStore
import abbi.io.abbisdk.WMTranslationDao_Impl

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.HashMap
import java.util.HashSet

class WMDatabase_Impl : WMDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to campaignDao() still build
   * a single PromotionDao_Impl.
   */
  private val _promotionDao: Lazy<PromotionDao2> = lazy {
    PromotionDao_Impl(this)
  }

  private val _wMUserDataDao: Lazy<UserDataStore> = lazy {
    UserDataDao(this)
  }

  private val _wMTranslationDao: Lazy<EventDao> = lazy {
    WMTranslationDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's version 2 is what RoomOpenHelper compares with the stored database version to
    // decide whether migrations or destructive recreation run.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // Runs only when a fresh database file was created, after createAllTables; each registered
      // callback is notified in list order, and a null list is skipped.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      // Promotion and WMUserData use an auto-increment uid key, while WMTranslation is keyed by
      // the pair (contextId, key), so writing the same pair twice targets one row; only its value
      // column may be null.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Promotion` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `promotion_id` TEXT NOT NULL, `revision_id` TEXT NOT NULL, `context_id` TEXT NOT NULL, `content` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WMUserData` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `tableId` TEXT NOT NULL, `content` TEXT NOT NULL, `encrypted` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WMTranslation` (`contextId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`contextId`, `key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash stored here must equal the first hash passed to RoomOpenHelper below; changing
        // the schema statements without updating both makes the identity check fail on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38724270d0ced9f0e25abdaa4a97db88')")
      }

      // Used on destructive migration: the three entity tables are dropped and callbacks are told
      // afterwards, while room_master_table is left in place.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Promotion`")
        db.execSQL("DROP TABLE IF EXISTS `WMUserData`")
        db.execSQL("DROP TABLE IF EXISTS `WMTranslation`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before the tracker and the callbacks run, so both already see the open
        // database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing extra is done after migrations.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table, reads the live one with read(), and returns
      // failure at the first mismatch, checking Promotion, then WMUserData, then WMTranslation.
      // The Column arguments are name, type, not-null flag, primary-key position, default value
      // and origin; for example, uid has position 1 and every other Promotion column has 0.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsPromotion: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        _columnsPromotion.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotion.put("promotion_id", TableInfo.Column("promotion_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotion.put("revision_id", TableInfo.Column("revision_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotion.put("context_id", TableInfo.Column("context_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotion.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected, so one added to the SQL but not here would make
        // the comparison fail.
        val _foreignKeysPromotion: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPromotion: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPromotion: TableInfo = TableInfo("Promotion", _columnsPromotion,
            _foreignKeysPromotion, _indicesPromotion)
        val _existingPromotion: TableInfo = read(db, "Promotion")
        if (!_infoPromotion.equals(_existingPromotion)) {
          // The message puts the expected and found descriptions side by side to show which column
          // differs.
          return RoomOpenHelper.ValidationResult(false,
              "Promotion(abbi.io.abbisdk.db.Promotion).\n" + " Expected:\n" + _infoPromotion + "\n"
                  + " Found:\n" + _existingPromotion)
        }
        val _columnsWMUserData: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        _columnsWMUserData.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWMUserData.put("key", TableInfo.Column("key", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWMUserData.put("tableId", TableInfo.Column("tableId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWMUserData.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWMUserData.put("encrypted", TableInfo.Column("encrypted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWMUserData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWMUserData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWMUserData: TableInfo = TableInfo("WMUserData", _columnsWMUserData,
            _foreignKeysWMUserData, _indicesWMUserData)
        val _existingWMUserData: TableInfo = read(db, "WMUserData")
        if (!_infoWMUserData.equals(_existingWMUserData)) {
          return RoomOpenHelper.ValidationResult(false,
              "WMUserData(abbi.io.abbisdk.db.WMUserData).\n" + " Expected:\n" + _infoWMUserData +
                  "\n" + " Found:\n" + _existingWMUserData)
        }
        val _columnsWMTranslation: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        // Positions 1 and 2 on contextId and key mirror the column order in PRIMARY
        // KEY(`contextId`, `key`).
        _columnsWMTranslation.put("contextId", TableInfo.Column("contextId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWMTranslation.put("key", TableInfo.Column("key", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The not-null flag is false here, matching the nullable value column in createAllTables.
        _columnsWMTranslation.put("value", TableInfo.Column("value", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWMTranslation: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesWMTranslation: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWMTranslation: TableInfo = TableInfo("WMTranslation", _columnsWMTranslation,
            _foreignKeysWMTranslation, _indicesWMTranslation)
        val _existingWMTranslation: TableInfo = read(db, "WMTranslation")
        if (!_infoWMTranslation.equals(_existingWMTranslation)) {
          return RoomOpenHelper.ValidationResult(false,
              "WMTranslation(abbi.io.abbisdk.db.WMTranslation).\n" + " Expected:\n" +
                  _infoWMTranslation + "\n" + " Found:\n" + _existingWMTranslation)
        }
        // Reached only when all three tables match their expected definitions.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "38724270d0ced9f0e25abdaa4a97db88", "bb5316101ba08f93ca3ac45b49219106")
    // The open callback is attached here, so creation, migration, validation and opening all pass
    // through the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so both maps are empty and only the three listed table
    // names trigger invalidation.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Promotion", "WMUserData",
        "WMTranslation")
  }

  /**
   * Empties every table's rows while keeping the schema.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The three deletes share one transaction, so either all tables are cleared or, on failure,
      // none are.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Promotion`")
      _db.execSQL("DELETE FROM `WMUserData`")
      _db.execSQL("DELETE FROM `WMTranslation`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even if a delete throws, so the transaction is always closed.
      super.endTransaction()
      // A full WAL checkpoint moves the logged changes into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface class to the converter classes its implementation declares, letting
   * Room check that they were supplied.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(PromotionDao2::class.java, PromotionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDataStore::class.java, UserDataDao.getRequiredConverters())
    _typeConvertersMap.put(EventDao::class.java, WMTranslationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty, because no auto-migration specs are required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // No auto-migrations exist, so the version changes rely on migrations supplied elsewhere or on
    // destructive recreation.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the same lazily created DAO instance on every call.
   */
  public override fun campaignDao(): PromotionDao2 = _promotionDao.value

  public override fun userDataDao(): UserDataStore = _wMUserDataDao.value

  public override fun nestedDataDao(): EventDao = _wMTranslationDao.value
}
