/*
 * Routes one value into an RxJava SingleEmitter. A fixed case index decides whether the value
 * counts as a failure or a result, and which type it is cast to. Each instance serves one case for
 * its whole life. Being an (Any?) -> Any? function object, it can be passed wherever such a
 * callback is taken.
 */
package app.callbacks

import app.finance.CardDetailsResponse
import app.home.widget.InAppWidgetResponse
import app.finance.FinancialAccountCardResponse
import app.finance.FinancialAccountCardsDataResponse
import bridevia.GaldeNorResponse
import app.ui.binding.AccountSettingsBindingBase
import subscription.model.SubscriptionsResponse
import com.jalvedex.ro.solde.common.models.GetCardEncryptedDataResponse
import com.jalvedex.ro.solde.common.models.GetPinResponse
import retrofit2.Response

/**
 * caseIndex is fixed at construction, so an instance always makes the same choice. For example,
 * index 13 passes a CardDetailsResponse to onSuccess. The same instance handed a Throwable fails
 * at the cast before the emitter is reached.
 */
class ResultDispatcher(
    private val callback: io.reactivex.rxjava3.core.SingleEmitter<Any>,
    private val caseIndex: Int
) : (Any?) -> Any? {

    // Even cases forward failures, odd cases forward results
    override fun invoke(value: Any?): Any? {
        // Every case throws on null (the emitter takes no null value), and any index outside
        // 0..28, negative ones included, falls to else.
        when (caseIndex) {
            0 -> callback.onError(value as Throwable)
            1 -> callback.onSuccess((value as List<*>?)!!)
            2 -> callback.onError(value as Throwable)
            3 -> callback.onSuccess(value as FinancialAccountCardResponse)
            4 -> callback.onError(value as Throwable)
            5 -> callback.onSuccess(value as FinancialAccountCardResponse)
            6 -> callback.onError(value as Throwable)
            7 -> callback.onSuccess((value as List<*>?)!!)
            8 -> callback.onError(value as Throwable)
            9 -> callback.onSuccess((value as FinancialAccountCardsDataResponse?)!!)
            10 -> callback.onError(value as Throwable)
            11 -> callback.onSuccess(value as GaldeNorResponse)
            12 -> callback.onError(value as Throwable)
            13 -> callback.onSuccess(value as CardDetailsResponse)
            14 -> callback.onError(value as Throwable)
            15 -> callback.onSuccess(value as InAppWidgetResponse)
            16 -> callback.onError(value as Throwable)
            17 -> callback.onSuccess(value as GetPinResponse)
            18 -> callback.onError(value as Throwable)
            19 -> callback.onSuccess(value as GetCardEncryptedDataResponse)
            20 -> callback.onError(value as Throwable)
            21 -> callback.onSuccess(value as Response<*>)
            22 -> callback.onError(value as Throwable)
            23 -> callback.onSuccess(value as Response<*>)
            // From here the even/odd pattern no longer holds: 24 and 25 both signal errors, then
            // 26 and 28 are results while 27 is an error.
            24 -> callback.onError(value as Throwable)
            25 -> callback.onError(value as Throwable)
            26 -> callback.onSuccess((value as SubscriptionsResponse?)!!)
            27 -> callback.onError(value as Throwable)
            28 -> callback.onSuccess(value as Response<*>)
            else -> callback.onSuccess(value as AccountSettingsBindingBase)
        }
        // Unit comes back in every case, so the caller gets no value; the outcome travels only
        // through the emitter.
        return Unit
    }
}
