package app.dispatch3

import app.adtech.AdTechStatus
import app.config3.AppConfig2
import app.event.AppEventBus
import app.events.ActionCompletedEvent
import app.pagination.TransactionMovementType
import app.pagination.TransactionDetailResponse
import app.pagination.FinancialsTransactionsItem as TransactionsItem
import app.rules.SessionRegistry
import app.util5.AppUtils
import app.util5.ErrorMappers
import app.util5.TransactionMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

/**
 * Kind picks the action: 0 maps transaction details, 1 to 3 report action state, 4 and 5 end
 * loading, and any other value caches a language config.
 */
class DashboardResultHandler(
    val viewModel: UserSessionManager,
    val kind: Int,
) : (Any?) -> Unit {

    constructor(viewModel: UserSessionManager, showLoading: Boolean, kind: Int) : this(viewModel, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as TransactionDetailResponse
                // A response with null data posts null.
                viewModel.dashboardEvent.setValue(response.data?.run {
                    // A null createdAt stays null, and a movementType other than debit or credit
                    // maps to null.
                    TransactionsItem(
                        id,
                        viewId,
                        imageUrl,
                        name,
                        createdAt?.let { AppUtils.convertDateTimeZone(it, "dd.MM.yyyy HH:mm", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'") },
                        price,
                        statusReason,
                        TransactionMappers.toStatus(status),
                        viewStatus,
                        TransactionMappers.toType(type),
                        when (movementType) {
                            "debit" -> TransactionMovementType.DEBIT
                            "credit" -> TransactionMovementType.CREDIT
                            else -> null
                        },
                        TransactionMappers.toExternalRefType(externalRef?.type),
                        externalRef?.type,
                        externalRef?.url,
                        TransactionMappers.toPaymentMethod(paymentMethod),
                        paymentMethodView
                    )
                })
            }
            1 -> viewModel.tabEvent.setValue(ResourceWrapper.loading(null))
            2 -> {
                viewModel.tabEvent.setValue(ResourceWrapper.success(null))
                // The completion event is posted only after the success state is set.
                AppEventBus.getDefault().post(ActionCompletedEvent())
            }
            3 -> viewModel.tabEvent.setValue(ResourceWrapper.error(value as Throwable))
            4 -> viewModel.purchaseResult.setValue(false)
            5 -> {
                // Loading is cleared before the mapped error is posted.
                viewModel.purchaseResult.setValue(false)
                viewModel.navigationEvent.setValue(ErrorMappers.mapThrowableToError(value as Throwable))
            }
            else -> {
                // The value is a language key paired with its config; after caching it, ad
                // tracking is allowed only when enabled and not opted out.
                val languageConfig = value as Pair<String, AppConfig2>
                SessionRegistry.languageConfigs[languageConfig.first] = languageConfig.second
                val trackingConfig = SessionRegistry.getCurrentConfig()?.getTrackingConfig()
                viewModel.walletAvailable.setValue(
                    trackingConfig != null && trackingConfig.getEnabled() == true && !AdTechStatus.optedOut
                )
            }
        }
    }
}
