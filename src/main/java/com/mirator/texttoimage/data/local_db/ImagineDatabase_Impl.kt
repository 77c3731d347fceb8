/*
 * Implements the Room database for its one table, DrataNiaEntity, at schema version 5.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates that table
 * and passes lifecycle events on to any registered callbacks, then builds the SQLite helper from
 * the configuration's factory. The invalidation tracker and clearAllTables both name only that
 * table. The DAO is built lazily on the first promptDao call and reused after that, and no
 * auto-migrations or specs are declared.
 */
package com.mirator.texttoimage.data.local_db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.mirator.texttoimage.data.local_db.dao.PromptDao
import com.mirator.texttoimage.data.local_db.dao.PromptDaoImpl

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
class ImagineDatabase_Impl : ImagineDatabase() {
  /**
   * Lazy, so PromptDaoImpl is created once, on first access, and then shared by every caller.
   */
  private val promptDao: Lazy<PromptDaoImpl> = lazy {
      PromptDaoImpl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The version 5 given to the Delegate matches the @Database annotation, and RoomOpenHelper
    // compares it with the version stored on disk to decide between creating and migrating.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(5) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // prompt is the primary key, so each prompt text can appear in only one row, while
        // localDate and localTime may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DrataNiaEntity` (`prompt` TEXT NOT NULL, `negativePrompt` TEXT NOT NULL, `localDate` TEXT, `localTime` TEXT, PRIMARY KEY(`prompt`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here is the same first hash passed to RoomOpenHelper below;
        // RoomOpenHelper checks the stored value on open to tell whether the on-disk schema
        // matches this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e55e913c004158ebbcfc6b5dbe25305b')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `DrataNiaEntity`")
        // If no callback list is set, the table is dropped without notifying anyone.
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The open database is stored and the invalidation tracker is started before the onOpen
        // callbacks run, so those callbacks already see a ready database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected shape of the table and compares it with what TableInfo.read finds on
      // disk; any difference in columns, types, nullability or key position fails with a message
      // that shows both shapes.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsDrataNiaEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // The fourth argument is the column's position in the primary key: 1 for prompt and 0 for
        // each column outside the key.
        _columnsDrataNiaEntity.put("prompt", TableInfo.Column("prompt", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDrataNiaEntity.put("negativePrompt", TableInfo.Column("negativePrompt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDrataNiaEntity.put("localDate", TableInfo.Column("localDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDrataNiaEntity.put("localTime", TableInfo.Column("localTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDrataNiaEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDrataNiaEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDrataNiaEntity: TableInfo = TableInfo("DrataNiaEntity", _columnsDrataNiaEntity, _foreignKeysDrataNiaEntity, _indicesDrataNiaEntity)
        val _existingDrataNiaEntity: TableInfo = TableInfo.read(db, "DrataNiaEntity")
        // Foreign keys and indices are compared as empty sets, so an extra index on disk also
        // fails validation.
        if (!_infoDrataNiaEntity.equals(_existingDrataNiaEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DrataNiaEntity(com.mirator.texttoimage.data.local_db.entity.DrataNiaEntity).
              | Expected:
              |""".trimMargin() + _infoDrataNiaEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDrataNiaEntity)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "e55e913c004158ebbcfc6b5dbe25305b", "277b93ca5cce8362409961c1e0efaf9d")
    // The database file name and the open callback come from the configuration, and the configured
    // factory decides how the helper is actually built.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so only DrataNiaEntity writes are tracked.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
    // Only writes to DrataNiaEntity notify observers, because there are no shadow tables or views
    // to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DrataNiaEntity")
  }

  public override fun clearAllTables() {
    // DrataNiaEntity is the only table, so it is the one cleared.
    super.performClear(false, "DrataNiaEntity")
  }

  /**
   * PromptDao is listed with an empty list, so it needs no type converters.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(PromptDao::class.java, emptyList())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Both this list and the spec set above are empty, so no automatic migration runs between
   * versions.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reads the lazy field, so every call returns the same PromptDaoImpl instance.
   */
  public override fun promptDao(): PromptDao = promptDao.value
}
