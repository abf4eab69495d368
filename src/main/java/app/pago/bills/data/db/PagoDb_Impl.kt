package app.pago.bills.data.db

import app.coroutines.d0_2
import app.coroutines.i0_2
import app.coroutines.j_2
import data.profile.BillRelationLoader
import data.profile.BillWriter
import data.profile.LocationWriter
import data.profile.ProfileLoader
import data.profile.ProviderRelationLoader
import dao.SchemaDelegate
import app.util5.i1_2
import kotlin.reflect.KClass

/**
 * Each DAO is built on first access and bound to this database; Kotlin's default lazy is
 * synchronized, so one instance per database.
 */
public class PagoDb_Impl : PagoDb() {
  @JvmField
  public val billDao: Lazy<ProviderRelationLoader> = lazy {
      BillDao_Impl(this)
  }

  @JvmField
  public val billStaticDao: Lazy<ProfileLoader> =
      lazy { BillStaticDao_Impl(this) }

  @JvmField
  public val providerDao: Lazy<BillWriter> = lazy {
      ProviderDao_Impl(this)
  }

  @JvmField
  public val locationDao: Lazy<BillRelationLoader> =
      lazy { LocationDao_Impl(this) }

  @JvmField
  public val accountDao: Lazy<LocationWriter> = lazy {
      AccountDao_Impl(this)
  }

  override  fun d() {
    // Same eleven entity names, in the same order, as the list in f(); a new entity has to be
    // added to both.
    val primaryKeyColumn = arrayOf(
        "BillEntity", "BillStaticEntity", "ProviderBarcodeEntity",
        "ProviderCategoryEntity", "ProviderEntity", "ProviderTypeEntity",
        "TopProviderEntity", "ProviderSyncScreenFieldEntity",
        "ProviderInputFieldAssociation", "LocationEntity", "AccountEntity",
    )
    a()
    b()
    i1_2.b(d0_2(this, primaryKeyColumn, null, 0))
  }

  /**
   * Always returns a new, empty list, whatever specs are passed.
   */
  override  fun e(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> = ArrayList()

  override  fun f(): j_2 {
   val schemaHash= j_2(this, LinkedHashMap(), LinkedHashMap(),
       "BillEntity", "BillStaticEntity", "ProviderBarcodeEntity", "ProviderCategoryEntity",
       "ProviderEntity", "ProviderTypeEntity", "TopProviderEntity",
       "ProviderSyncScreenFieldEntity", "ProviderInputFieldAssociation", "LocationEntity",
       "AccountEntity",
   )
return schemaHash
  }

  override  fun g(): i0_2 =
      SchemaDelegate(this)

  /**
   * Always an empty set.
   */
  override  fun l(): Set<KClass<*>> = LinkedHashSet()

  /**
   * One entry per DAO interface exposed below, each with an empty list; five in total.
   */
  override  fun n(): LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>
      {
    val _typeConvertersMap = LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>()
    _typeConvertersMap.put(ProviderRelationLoader::class,
        emptyList())
    _typeConvertersMap.put(ProfileLoader::class, emptyList())
    _typeConvertersMap.put(BillWriter::class, emptyList())
    _typeConvertersMap.put(BillRelationLoader::class, emptyList())
    _typeConvertersMap.put(LocationWriter::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Every getter returns the single lazily built instance, never a new one.
   */
  public override fun getBillDao(): ProviderRelationLoader {
      return billDao.value
  }

  public override fun getBillStaticDao(): ProfileLoader {
      return billStaticDao.value
  }

  public override fun getLocationDao(): BillRelationLoader {
      return locationDao.value
  }

  public override fun getProviderDao(): BillWriter {
      return providerDao.value
  }

  public override fun getAccountDao(): LocationWriter {
      return accountDao.value
  }
}
