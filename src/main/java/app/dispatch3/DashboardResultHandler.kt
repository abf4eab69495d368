/*
 * Routes a callback's value into fields of UserSessionManager, with the branch chosen by kind.
 * Kinds 1 to 3 move tabEvent through loading, success and error. Kinds 4 and 5 lower
 * purchaseResult, and 5 also sends a mapped error to navigationEvent. Any other kind, 0 included,
 * caches a session config and sets walletAvailable from its maintenance settings.
 */
package app.dispatch3

import app.config3.AppConfig2
import app.event.AppEventBus
import app.events.ActionCompletedEvent
import app.pagination.TransactionMovementType
import app.pagination.FinancialsTransactionsItem as TransactionsItem
import app.rules.SessionRegistry
import app.util5.AppUtils
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import maintenancevm.MaintenanceViewModel

class DashboardResultHandler(
    val viewModel: UserSessionManager,
    val kind: Int,
) : (Any?) -> Unit {

    constructor(viewModel: UserSessionManager, showLoading: Boolean, kind: Int) : this(viewModel, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> viewModel.tabEvent.setValue(ResourceWrapper.loading(null))
            2 -> {
                viewModel.tabEvent.setValue(ResourceWrapper.success(null))
                // ActionCompletedEvent is posted only after tabEvent has been set to success.
                AppEventBus.getDefault().post(ActionCompletedEvent())
            }
            // The value must be a Throwable, and the error resource carries no data.
            3 -> viewModel.tabEvent.setValue(ResourceWrapper.error<Any>(value as Throwable))
            4 -> viewModel.purchaseResult.setValue(false)
            5 -> {
                viewModel.purchaseResult.setValue(false)
                // DashboardStateHandler raises purchaseResult when a request starts with
                // showLoading. Lowering it here ends that state before the mapped error is
                // reported.
                viewModel.navigationEvent.setValue(ErrorMappers.mapThrowableToError(value as Throwable))
            }
            else -> {
                // The value is a language key paired with its config; after caching it, the
                // maintenance screen is asked for only when enabled and not left by the user.
                val languageConfig = value as Pair<String, AppConfig2>
                // The config is cached before the current session is read, so when this key is the
                // current one, its new maintenance settings are the ones checked below.
                SessionRegistry.sessions[languageConfig.first] = languageConfig.second
                val maintenanceConfig = SessionRegistry.getCurrentSession()?.remoteMaintenanceConfig
                // A null enabled counts as off, the same as false.
                viewModel.walletAvailable.setValue(
                    maintenanceConfig != null && maintenanceConfig.enabled == true && !MaintenanceViewModel.bypassMaintenance
                )
            }
        }
    }
}
