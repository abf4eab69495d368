/*
 * Turns a single result value into the terminal signal of an RxJava SingleEmitter, with the
 * constructor's kind deciding whether it is a typed success or an error. Because the class is a
 * function of one nullable argument, an instance can stand in for a plain value callback. Even
 * kinds from 0 to 28 emit success after casting to their response type. Odd kinds, and every kind
 * outside that range, emit an error after casting to Throwable. A mismatched value throws from the
 * cast inside invoke, and nothing reaches the emitter.
 */
package app.callbacks

import app.benefit.DataResponse
import app.benefit.model.Subscription24PayBenefitResponse
import app.benefit3.BenefitDataResponse
import app.benefit4.WorldClassBenefitResponse
import app.budget.CashbackBudgetResponse as BudgetResponse
import app.valnemex.BenefitsResponse
import app.valnemex.CategoriesDataResponse
import culture.CultureBenefitResponse
import insurance.InsuranceResponse
import okhttp3.ResponseBody
import offers.GaldeNorPririnoOfferDetailsResponse as OfferDetailsResponse
import offers.CashbackLinkResponse
import galdenor.pririno.PointsPagoBenefitResponse
import io.reactivex.rxjava3.core.SingleEmitter

// Forwards a result or an error to the callback, depending on kind.
class RequestCallback(val callback: SingleEmitter<Any>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        when (kind) {
            0 -> callback.onSuccess(res as ResponseBody)
            // Error kinds expect a Throwable; passing a response object here throws
            // ClassCastException rather than failing the Single.
            1 -> callback.onError(res as Throwable)
            2 -> callback.onSuccess(res as BenefitDataResponse)
            3 -> callback.onError(res as Throwable)
            4 -> callback.onSuccess(res as CultureBenefitResponse)
            5 -> callback.onError(res as Throwable)
            6 -> callback.onSuccess(res as Subscription24PayBenefitResponse)
            7 -> callback.onError(res as Throwable)
            8 -> callback.onSuccess(res as PointsPagoBenefitResponse)
            9 -> callback.onError(res as Throwable)
            10 -> callback.onSuccess(res as CashbackLinkResponse)
            11 -> callback.onError(res as Throwable)
            // Kinds 2 and 12 expect the same BenefitDataResponse, as do kinds 20 and 24 with
            // DataResponse, so those pairs accept identical values.
            12 -> callback.onSuccess(res as BenefitDataResponse)
            13 -> callback.onError(res as Throwable)
            14 -> callback.onSuccess(res as CategoriesDataResponse)
            15 -> callback.onError(res as Throwable)
            16 -> callback.onSuccess(res as OfferDetailsResponse)
            17 -> callback.onError(res as Throwable)
            18 -> callback.onSuccess(res as WorldClassBenefitResponse)
            19 -> callback.onError(res as Throwable)
            20 -> callback.onSuccess(res as DataResponse)
            21 -> callback.onError(res as Throwable)
            // A null result fails every success kind: the emitter takes no null value.
            22 -> callback.onSuccess((res as BudgetResponse?)!!)
            23 -> callback.onError(res as Throwable)
            24 -> callback.onSuccess(res as DataResponse)
            25 -> callback.onError(res as Throwable)
            26 -> callback.onSuccess(res as BenefitsResponse)
            27 -> callback.onError(res as Throwable)
            // Kind 28 is the highest success kind. Any other number, such as 29, reaches the else
            // branch and must carry a Throwable.
            28 -> callback.onSuccess(res as InsuranceResponse)
            else -> callback.onError(res as Throwable)
        }
    }
}
