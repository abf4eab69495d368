/*
 * Room database implementation that creates each of its five DAOs lazily on first request and then
 * reuses it, and that registers the same eleven entity tables with the invalidation tracker and
 * with clearAllTables. Opening the database goes through the RoomOpenDelegate built by
 * createOpenDelegate. That delegate is given this instance, so it can call
 * initInvalidationTracker. No auto-migrations, auto-migration specs or tracked views are declared,
 * so those hooks return empty collections.
 */
package app.pago.bills.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import data.profile.BillRelationLoader
import data.profile.BillWriter
import data.profile.LocationWriter
import data.profile.ProfileLoader
import data.profile.ProviderRelationLoader
import dao.SchemaDelegate
import kotlin.reflect.KClass

public class PagoDb_Impl : PagoDb() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
   * BillWriter; the other DAO fields follow the same pattern.
   */
  @JvmField
  public val billDao: Lazy<BillWriter> = lazy {
      BillWriter(this)
  }

  @JvmField
  public val billStaticDao: Lazy<ProfileLoader> =
      lazy { ProfileLoader(this) }

  @JvmField
  public val providerDao: Lazy<ProviderRelationLoader> = lazy {
      ProviderRelationLoader(this)
  }

  @JvmField
  public val locationDao: Lazy<LocationWriter> =
      lazy { LocationWriter(this) }

  @JvmField
  public val accountDao: Lazy<BillRelationLoader> = lazy {
      BillRelationLoader(this)
  }

  override fun clearAllTables() {
    // Same eleven entity names, in the same order, as the list in createInvalidationTracker(); a
    // new entity has to be added to both.
    val primaryKeyColumn = arrayOf(
        "BillEntity", "BillStaticEntity", "ProviderBarcodeEntity",
        "ProviderCategoryEntity", "ProviderEntity", "ProviderTypeEntity",
        "TopProviderEntity", "ProviderSyncScreenFieldEntity",
        "ProviderInputFieldAssociation", "LocationEntity", "AccountEntity",
    )
    // Passing false tells Room the tables have no foreign keys, so it deletes the rows without
    // switching foreign-key enforcement off and on around the clear.
    super.performClear(false, *primaryKeyColumn)
  }

  /**
   * Returns a new, always empty list on each call, because no auto-migrations are generated.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> = ArrayList()

  override fun createInvalidationTracker(): InvalidationTracker {
   // The two empty maps mean that no shadow tables and no views are tracked, only the eleven
   // entity tables named here.
   val schemaHash= InvalidationTracker(this, LinkedHashMap(), LinkedHashMap(),
       "BillEntity", "BillStaticEntity", "ProviderBarcodeEntity", "ProviderCategoryEntity",
       "ProviderEntity", "ProviderTypeEntity", "TopProviderEntity",
       "ProviderSyncScreenFieldEntity", "ProviderInputFieldAssociation", "LocationEntity",
       "AccountEntity",
   )
return schemaHash
  }

  override fun createOpenDelegate(): RoomOpenDelegate =
      SchemaDelegate(this)

  /**
   * Lets the open delegate start the invalidation tracker, which RoomDatabase keeps protected.
   */
  fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

  /**
   * One entry per DAO exposed below, each with an empty list; five in total.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>>
      {
    val _typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(ProviderRelationLoader::class,
        emptyList())
    _typeConvertersMap.put(ProfileLoader::class, emptyList())
    _typeConvertersMap.put(BillWriter::class, emptyList())
    _typeConvertersMap.put(BillRelationLoader::class, emptyList())
    _typeConvertersMap.put(LocationWriter::class, emptyList())
    return _typeConvertersMap
  }

  public override fun billDao(): BillWriter {
      return billDao.value
  }

  /**
   * userDao() is served by the billStaticDao field, so both names reach the same ProfileLoader
   * instance.
   */
  public override fun userDao(): ProfileLoader {
      return billStaticDao.value
  }

  public override fun locationDao(): LocationWriter {
      return locationDao.value
  }

  public override fun providerDao(): ProviderRelationLoader {
      return providerDao.value
  }

  public override fun accountDao(): BillRelationLoader {
      return accountDao.value
  }
}
