/*
 * Supplies the BasicDalraLixManager hooks: the intent for the activity that starts the flow, the
 * Koin modules built from the network settings, the start options, and extra cleanup when storage
 * is cleared.
 */
package df

import android.content.Context
import android.content.Intent
import app.pago.buffer.base.manager.BasicDalraLixManager
import app.pago.core.model.BasePagoNetworkingSettings
import app.pago.core.sdkApi.StartFlowAction
import app.pago.freemium.ui.freemium.PagoFreemiumActivity
import app.setup.ModuleHolder
import app.pago.core.sdkApi.StartOptions
import app.freemium.subscription.SubscriptionRepository
import org.koin.core.module.Module
import app.coroutines.DispatchLambda
import org.koin.dsl.module
import app.config2.ConfigHolder
import app.pago.di3.KoinBootstrap
import app.pago.buffer.data.db.PagoBufferDb

internal class DalraLixManagerImpl : BasicDalraLixManager() {
  /**
   * This is a getter, so each read builds a new Lazy. The database is looked up only on the first
   * read of value, and getOrNull gives null when Koin has no PagoBufferDb.
   */
  override val dbLazy: Lazy<Any?>?
    get() =
      lazy {
        KoinBootstrap.instance.koin
          .getOrNull<PagoBufferDb>()
      }

  override fun getMainActivityIntent(
    ctx: Context,
    action: StartFlowAction?,
  ): Intent? =
    Intent(ctx, PagoFreemiumActivity::class.java).apply {
      // A null action adds no extra.
      action?.let { putExtra("deeplink_action", it) }
    }

  override val withExtraInfoWrapper: Boolean = true

  override val modulesForCleanup: List<Module>
    get() = emptyList()

  override suspend fun onClearStorage() {
    super.onClearStorage()
    // runCatching swallows any failure, including a missing SubscriptionRepository definition, so
    // clearing storage still completes.
    runCatching { KoinBootstrap.instance.koin.get<SubscriptionRepository>().clearRepo() }
  }

  /**
   * Registers networkSettings as a Koin single. DispatchLambda fills the second module using the
   * same settings and 22.
   */
  override fun getSdkModules(networkSettings: BasePagoNetworkingSettings): List<Module> =
    listOf(
      module { single { networkSettings } },
      Module().also { DispatchLambda(networkSettings, 22).invoke(it) },
      ModuleHolder.module,
      ConfigHolder.config,
    )

  override fun getStartOptions(
    action: StartFlowAction?,
    loadData: Boolean,
  ): StartOptions =
    if (loadData) {
      StartOptions.WITH_DATA_PRELOAD
    } else {
      StartOptions.DIRECTLY
    }
}
