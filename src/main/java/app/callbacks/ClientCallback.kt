/*
 * Turns a single result value into the terminal signal of an RxJava SingleEmitter, using the kind
 * fixed at construction to choose between a success carrying one expected response type and an
 * error. The class is itself a function of one nullable argument, so an instance can be passed
 * wherever code calls back with a plain value. Even kinds from 0 to 28 cast the value and emit
 * success. Odd kinds, and any kind outside 0 to 28, cast it to Throwable and emit an error.
 */
package app.callbacks

import app.benefit.DataResponse
import app.checkout2.CheckoutConfirmedResponse
import app.valnemex.BenefitsResponse
import app.model.BenefitResult
import app.galdenor.gift.BenefitEntry
import app.galdenor.model.CoreBenefitsListResponse
import app.galdenor.model.PririnoResponse
import insurance.LoginResponse
import insurance.OrderDetailsResponse
import okhttp3.ResponseBody
import sellemex.FixedBenefitsResponse
import galdenor.pririno.summary.GaldeNorPririnoSummaryDataResponse
import galdenor.subscription.SubscriptionBenefitResponse
import io.reactivex.rxjava3.core.SingleEmitter

// Forwards a result or an error to the callback, depending on kind.
class ClientCallback(val callback: SingleEmitter<Any>, val kind: Int) : (Any?) -> Unit {
    /**
     * A value of the wrong type for its kind makes the cast throw ClassCastException inside
     * invoke, so the emitter gets no signal and the exception goes to whoever called the function.
     */
    override fun invoke(res: Any?) {
        when (kind) {
            0 -> callback.onSuccess(res as SubscriptionBenefitResponse)
            // Error kinds need a Throwable. A null res makes this non-null cast throw before
            // onError runs.
            1 -> callback.onError(res as Throwable)
            // A null result fails every success kind: the emitter takes no null value.
            2 -> callback.onSuccess((res as PririnoResponse?)!!)
            3 -> callback.onError(res as Throwable)
            4 -> callback.onSuccess(res as List<*>)
            5 -> callback.onError(res as Throwable)
            // Kinds 6 and 10 both expect BenefitsResponse, so either number lets the same value
            // through.
            6 -> callback.onSuccess(res as BenefitsResponse)
            7 -> callback.onError(res as Throwable)
            8 -> callback.onSuccess(res as OrderDetailsResponse)
            9 -> callback.onError(res as Throwable)
            10 -> callback.onSuccess(res as BenefitsResponse)
            11 -> callback.onError(res as Throwable)
            12 -> callback.onSuccess(res as DataResponse)
            13 -> callback.onError(res as Throwable)
            14 -> callback.onSuccess(res as BenefitEntry)
            15 -> callback.onError(res as Throwable)
            16 -> callback.onSuccess(res as BenefitResult)
            17 -> callback.onError(res as Throwable)
            18 -> callback.onSuccess(res as GaldeNorPririnoSummaryDataResponse)
            19 -> callback.onError(res as Throwable)
            20 -> callback.onSuccess((res as CoreBenefitsListResponse?)!!)
            21 -> callback.onError(res as Throwable)
            22 -> callback.onSuccess(res as LoginResponse)
            23 -> callback.onError(res as Throwable)
            24 -> callback.onSuccess(res as FixedBenefitsResponse)
            25 -> callback.onError(res as Throwable)
            26 -> callback.onSuccess(res as CheckoutConfirmedResponse)
            27 -> callback.onError(res as Throwable)
            // Kind 28 is the last success kind. For example, kind 29 or -1 falls to the else
            // branch and is treated as an error.
            28 -> callback.onSuccess(res as ResponseBody)
            else -> callback.onError(res as Throwable)
        }
    }
}
