/*
 * Sets up a Room database with one table, UserExtraInfoEntity. Each row has a required text key
 * and optional string, integer-stored boolean and text date values. When Room opens the file it
 * uses createOpenDelegate: createAllTables builds the schema and onValidateSchema checks the live
 * table against the expected columns. onOpen then starts the invalidation tracker, which watches
 * the same single table that clearAllTables empties. The DAO is built once per database instance,
 * and no auto-migrations or type converters are registered.
 */
package app.pago.buffer.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import dao.UserExtraInfoDaoImpl
import kotlin.reflect.KClass

class PagoBufferDb_Impl : PagoBufferDb() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
   * UserExtraInfoDaoImpl; passing this lets it work through this database.
   */
  private val userExtraInfoDaoLazy: Lazy<UserExtraInfoDao> = lazy { UserExtraInfoDaoImpl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash is the same literal createAllTables writes into room_master_table. The two
    // must change together, or the stored hash no longer matches the one passed here.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "114983467bbad8b861dd067a606f316f", "a7b85339a4b67457dd4d86caf3fd560d") {
      /**
       * Every statement uses IF NOT EXISTS, so running this over tables that already exist keeps
       * them and their rows as they are.
       */
      override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserExtraInfoEntity` (`keyValue` TEXT NOT NULL, `valueString` TEXT, `valueBoolean` INTEGER, `valueDate` TEXT, PRIMARY KEY(`keyValue`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '114983467bbad8b861dd067a606f316f')")
      }

      // Only the entity table is dropped; room_master_table stays, and createAllTables overwrites
      // its single row afterwards.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `UserExtraInfoEntity`")
      }

      override fun onCreate(connection: SQLiteConnection) {}

      override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, preparing the tracker from createInvalidationTracker on this
        // connection.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears Room's FTS content-sync triggers before a migration; this schema declares no FTS
        // tables.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {}

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsUserExtraInfoEntity = LinkedHashMap<String, TableInfo.Column>()
        // Arguments are name, type, not-null, primary-key position and default; keyValue is
        // non-null at key position 1, while the next three are nullable with position 0, meaning
        // outside the key.
        _columnsUserExtraInfoEntity.put("keyValue", TableInfo.Column("keyValue", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserExtraInfoEntity.put("valueString", TableInfo.Column("valueString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserExtraInfoEntity.put("valueBoolean", TableInfo.Column("valueBoolean", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserExtraInfoEntity.put("valueDate", TableInfo.Column("valueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The two empty sets mean no foreign keys and no indices are expected.
        val _infoUserExtraInfoEntity = TableInfo("UserExtraInfoEntity", _columnsUserExtraInfoEntity, LinkedHashSet(), LinkedHashSet())
        val _existingUserExtraInfoEntity = TableInfo.read(connection, "UserExtraInfoEntity")
        // Any difference in a column's name, type, nullability or key position fails here; the
        // message prints both descriptions side by side.
        if (!_infoUserExtraInfoEntity.equals(_existingUserExtraInfoEntity)) {
          return RoomOpenDelegate.ValidationResult(false, "UserExtraInfoEntity(app.pago.buffer.data.db.entity.UserExtraInfoEntity).\n" +
              " Expected:\n" + _infoUserExtraInfoEntity + "\n" +
              " Found:\n" + _existingUserExtraInfoEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
    val _viewTables: MutableMap<String, MutableSet<String>> = LinkedHashMap()
    // Empty maps mean no shadow tables and no views, so only the one named table is observed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserExtraInfoEntity")
  }

  public override fun clearAllTables() {
    // The false says there are no foreign keys to handle, matching the empty set in
    // onValidateSchema.
    super.performClear(false, "UserExtraInfoEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // The DAO maps to an empty list because it needs no type converters.
    _typeConvertersMap.put(UserExtraInfoDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Always returns an empty list whatever specs are passed, since no auto-migration spec classes
   * are declared.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Every call returns the same instance, created on first access.
   */
  public override fun userExtraInfoDao(): UserExtraInfoDao = userExtraInfoDaoLazy.value
}
