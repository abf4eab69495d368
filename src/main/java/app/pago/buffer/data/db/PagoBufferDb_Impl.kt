package app.pago.buffer.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import dao.SchemaDelegate
import kotlin.reflect.KClass

class PagoBufferDb_Impl : PagoBufferDb() {
  /**
   * Built on first access and reused afterwards; Kotlin's default lazy is synchronized, so every
   * thread gets the same instance.
   */
  private val userExtraInfoDaoLazy: Lazy<UserExtraInfoDao> = lazy { UserExtraInfoDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = SchemaDelegate(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
    val _viewTables: MutableMap<String, MutableSet<String>> = LinkedHashMap()
    // Only this table is tracked, with no shadow or view tables, so the name must match the
    // entity's table name.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserExtraInfoEntity")
  }

  public override fun clearAllTables() {
    // Empties only the listed table, so any table added to the schema must be named here too.
    super.performClear(false, "UserExtraInfoEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(UserExtraInfoDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  public override fun userExtraInfoDao(): UserExtraInfoDao = userExtraInfoDaoLazy.value
}
