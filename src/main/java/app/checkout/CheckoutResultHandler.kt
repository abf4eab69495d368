/*
 * Turns checkout stream callbacks into updates on the cards view model, with one class serving
 * every callback and kind picking the branch. Subscription callbacks (kinds 0, 2, 7) publish a
 * loading state. Success callbacks publish success or data. Error callbacks map the throwable to a
 * user message that goes to clickSubject. The fallback branch handles a confirmed order: it stores
 * the response, builds a purchase analytics event from values the view model already holds in
 * errorSubject and refreshSubject, then publishes success.
 */
package app.checkout

import android.os.Bundle
import app.checkout2.CheckoutConfirmedResponse
import app.checkout2.CheckoutDataResponse
import app.checkout2.GaldeNorCheckoutResponse
import app.checkout2.PaymentChannelResponse
import app.util5.toAnalyticsBundle
import android.app.Application
import app.util5.ErrorMappers
import analytics.tracking.AnalyticsEvents
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class CheckoutResultHandler(val viewModel: CardsViewModel, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val it = p1 as io.reactivex.rxjava3.disposables.Disposable?
                viewModel.events.setValue(ResourceWrapper.loading(null))
            }
            1 -> {
                // Kind 1 differs from kinds 4 and 6 by also logging the mapped message as a
                // payment error before the error state is published.
                val error = p1 as Throwable
                val errorModel =
                    ErrorMappers.mapThrowableToError(error)

                val errorMessage = errorModel.getErrorMessage(viewModel.getApplication<Application>())
                AnalyticsEvents.logPaymentError(errorMessage)

                viewModel.events.setValue(ResourceWrapper.error<Any?>(error))
                viewModel.clickSubject.setValue(errorMessage)
            }
            2 -> {
                val it = p1 as io.reactivex.rxjava3.disposables.Disposable?
                viewModel.events.setValue(ResourceWrapper.loading(null))
            }
            3 -> {
                val it = p1 as okhttp3.ResponseBody?
                viewModel.events.setValue(ResourceWrapper.success(true))
            }
            4 -> {
                val error = p1 as Throwable
                viewModel.events.setValue(ResourceWrapper.error<Any?>(error))
                val errorModel =
                    ErrorMappers.mapThrowableToError(error)
                viewModel.clickSubject.setValue(errorModel.getErrorMessage(viewModel.getApplication<Application>()))
            }
            5 -> {
                val it = p1 as CheckoutDataResponse?
                viewModel.selectSubject.setValue(it)
                // openSubject receives null when the response itself is null, because the safe
                // call short-circuits.
                viewModel.openSubject.setValue(it?.billingAddress)
                viewModel.events.setValue(ResourceWrapper.success(true))
            }
            6 -> {
                val error = p1 as Throwable
                viewModel.events.setValue(ResourceWrapper.error<Any?>(error))
                val errorModel =
                    ErrorMappers.mapThrowableToError(error)
                viewModel.clickSubject.setValue(errorModel.getErrorMessage(viewModel.getApplication<Application>()))
            }
            7 -> {
                val it = p1 as io.reactivex.rxjava3.disposables.Disposable?
                viewModel.events.setValue(ResourceWrapper.loading(null))
            }
            else -> {
                // This is a non-null cast, so a null argument here throws, unlike the nullable
                // casts in the other branches.
                val it = p1 as CheckoutConfirmedResponse

                viewModel.resultSubject.setValue(it)

                // Analytics
                val orderId = it.orderNumber ?: ""
                // Reads state left by earlier steps. The casts require errorSubject to hold a
                // GaldeNorCheckoutResponse or nothing, and refreshSubject below to hold a Pair
                // whose second element is a PaymentChannelResponse.
                val errorResponse = viewModel.errorSubject.value as GaldeNorCheckoutResponse?
                val paymentType = errorResponse?.type

                val channelResponse =
                    (viewModel.refreshSubject.value as Pair<*, *>?)?.second as PaymentChannelResponse?

                val bundle = Bundle().apply {
                    putString("currency", "RON")
                    // Parses the raw total text. A missing or unparseable total, such as null or
                    // "abc", logs -1.0, while "12.50" logs 12.5.
                    putDouble("value", channelResponse?.total?.raw?.toDoubleOrNull() ?: -1.0)
                    // The type from errorSubject wins; the channel's type is used only when that
                    // is null.
                    putString("payment_type", paymentType ?: channelResponse?.type)
                    putString("transaction_id", orderId)
                    // The items list is added only when a checkout item is set, so the event may
                    // carry no items key at all.
                    AnalyticsEvents.checkoutItem?.let {
                        putParcelableArrayList(
                            "items", ArrayList(listOf(it.toAnalyticsBundle())))
                    }
                }

                AnalyticsEvents.logEvent(bundle, "purchase")

                viewModel.events.setValue(ResourceWrapper.success(true))
            }
        }
    }
}
