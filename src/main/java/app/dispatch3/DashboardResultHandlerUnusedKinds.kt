// Not built (README, "Left out of the build"): app.dispatch3.DashboardResultHandler's kinds 0
// (app.pagination.TransactionDetailResponse, app.util5.TransactionMappers) and its else branch
// (app.adtech.AdTechStatus, the config's tracking settings), all declared nowhere; its callers build
// kinds 1-5 (the dashboard's profile confirmation 1-3, UserSessionManager.refreshData 4,
// DashboardStateHandler 5).
// Moved verbatim; those kinds now do nothing.
package app.dispatch3

import app.adtech.AdTechStatus
import app.pagination.TransactionDetailResponse
import app.util5.TransactionMappers
import app.config3.AppConfig2
import app.pagination.TransactionMovementType
import app.pagination.FinancialsTransactionsItem as TransactionsItem
import app.rules.SessionRegistry
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper

private fun DashboardResultHandlerUnusedKinds(viewModel: UserSessionManager, kind: Int, value: Any?) {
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
