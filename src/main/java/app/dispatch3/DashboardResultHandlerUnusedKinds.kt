// Not built (README, "Left out of the build"): app.dispatch3.DashboardResultHandler's kind 0
// (app.pagination.TransactionDetailResponse, app.util5.TransactionMappers), declared nowhere; its
// callers build kinds 1-6 (the dashboard's profile confirmation 1-3, UserSessionManager.refreshData 4,
// DashboardStateHandler 5, the dashboard's config request on resume 6).
// Moved verbatim; that kind now does nothing.
package app.dispatch3

import app.pagination.TransactionDetailResponse
import app.util5.TransactionMappers
import app.pagination.TransactionMovementType
import app.pagination.FinancialsTransactionsItem as TransactionsItem
import app.util5.AppUtils

/**
 * Only kind 0 does anything; any other kind returns without touching the session manager.
 */
private fun DashboardResultHandlerUnusedKinds(viewModel: UserSessionManager, kind: Int, value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type makes this cast throw a ClassCastException.
                val response = value as TransactionDetailResponse
                // When the response has no data, run is skipped and null is set on dashboardEvent
                // instead of an item.
                viewModel.dashboardEvent.setValue(response.data?.run {
                    // Fields go across in constructor order. movementType "debit" or "credit"
                    // becomes the matching enum, and any other string or null gives null. The
                    // external reference's type is passed twice, once through TransactionMappers
                    // and once raw, next to its url.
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
        }
}
