package app.checkout

import android.os.Bundle
import app.checkout2.CheckoutConfirmedResponse
import app.checkout2.CheckoutDataResponse
import app.checkout2.GaldeNorCheckoutResponse
import app.checkout2.PaymentChannelResponse
import app.util5.AnalyticsBundles
import app.util5.ErrorMappers
import analytics.tracking.AnalyticsEvents
import com.jalvedex.ro.solde.common.models.ResourceWrapper

/**
 * One handler type serves several checkout streams. `kind` picks the branch, and `p1` is cast to
 * the type that branch expects. If a `kind` is paired with the wrong stream, the cast throws a
 * ClassCastException.
 */
class CheckoutResultHandler(val viewModel: CardsViewModel, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val it = p1 as p70.b?
                viewModel.events.k(ResourceWrapper.loading(null))
            }
            1 -> {
                val error = p1 as Throwable
                val errorModel =
                    ErrorMappers.mapThrowableToError(error)

                // The message is resolved once and used twice: it is logged as the payment error
                // and emitted on `clickSubject`.
                val errorMessage = errorModel.getErrorMessage(viewModel.application)
                AnalyticsEvents.logPaymentError(errorMessage)

                viewModel.events.k(ResourceWrapper.error(error))
                viewModel.clickSubject.k(errorMessage)
            }
            2 -> {
                val it = p1 as p70.b?
                viewModel.events.k(ResourceWrapper.loading(null))
            }
            3 -> {
                val it = p1 as na0.k0_2?
                viewModel.events.k(ResourceWrapper.success(true))
            }
            4 -> {
                val error = p1 as Throwable
                viewModel.events.k(ResourceWrapper.error(error))
                val errorModel =
                    ErrorMappers.mapThrowableToError(error)
                viewModel.clickSubject.k(errorModel.getErrorMessage(viewModel.application))
            }
            5 -> {
                val it = p1 as CheckoutDataResponse?
                viewModel.selectSubject.k(it)
                viewModel.openSubject.k(it?.billingAddress)
                viewModel.events.k(ResourceWrapper.success(true))
            }
            6 -> {
                val error = p1 as Throwable
                viewModel.events.k(ResourceWrapper.error(error))
                val errorModel =
                    ErrorMappers.mapThrowableToError(error)
                viewModel.clickSubject.k(errorModel.getErrorMessage(viewModel.application))
            }
            7 -> {
                val it = p1 as p70.b?
                viewModel.events.k(ResourceWrapper.loading(null))
            }
            else -> {
                // This branch handles every `kind` not listed above. `p1` is cast as non-null
                // here, unlike the other success branches.
                val it = p1 as CheckoutConfirmedResponse

                viewModel.resultSubject.k(it)

                // Analytics
                val orderId = it.orderNumber ?: ""
                val errorResponse = viewModel.errorSubject.value
                val paymentType = errorResponse?.type

                val channelResponse =
                    (viewModel.refreshSubject.value as Pair<*, *>?)?.second as PaymentChannelResponse?

                val bundle = Bundle().apply {
                    putString("currency", "RON")
                    // A missing or unparsable total is logged as -1.0. For example, "12.5" gives
                    // 12.5, while null or "abc" gives -1.0.
                    putDouble("value", channelResponse?.total?.raw?.toDoubleOrNull() ?: -1.0)
                    // The type from `errorSubject` takes precedence. The channel response type is
                    // used only when that value is null.
                    putString("payment_type", paymentType ?: channelResponse?.type)
                    // When the order has no number, an empty string is logged.
                    putString("transaction_id", orderId)
                    // Items are attached only while `checkoutItem` is non-null. Otherwise the
                    // event carries no "items" key.
                    AnalyticsEvents.checkoutItem?.let {
                        putParcelableArrayList(
                            "items", ArrayList(a90.o_2.f(AnalyticsBundles.toAnalyticsBundle(it))))
                    }
                }

                AnalyticsEvents.logEvent(bundle, "purchase")

                viewModel.events.k(ResourceWrapper.success(true))
            }
        }
    }
}
