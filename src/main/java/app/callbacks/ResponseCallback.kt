/*
 * Turns a single result value into the terminal signal of an RxJava SingleEmitter, choosing by the
 * constructor's kind between a typed success and an error. The class is a function of one nullable
 * argument, so it can be given to code that calls back with a plain value. From 0 to 20, even
 * kinds are successes and odd kinds are errors. From 21 to 28 the pattern is reversed, and any
 * kind outside 0 to 28 is a success. A value of the wrong type throws from the cast in invoke and
 * leaves the emitter unsignalled.
 */
package app.callbacks

import app.benefit.model.Subscription24PayPeriodsResponse
import app.benefit4.WorldClassCountyBenefitResponse
import app.benefits.BenefitDetailsResult
import app.checkout2.CheckoutDataResponse
import app.valnemex.BenefitsResponse
import app.valnemex.CategoriesDataResponse
import app.valnemex.CategoryWithLabelsDataResponse
import app.valnemex.CategoriesSearchDataResponse
import app.partner2.WebviewPartnerResponse
import app.partners.AccountPartnerSettings
import app.partners.AccountPartnersSettingsResponse
import app.session2.SessionResponse
import benefit.pension.PensionDataResponse
import benefit.voucher.BenefitResponse
import lorredex.GaldeNorPririnoBenefitPagoPointsResponse
import io.reactivex.rxjava3.core.SingleEmitter

// Forwards a result or an error to the callback, depending on kind.
class ResponseCallback(val callback: SingleEmitter<Any>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        when (kind) {
            0 -> callback.onSuccess(res as BenefitResponse)
            // On error kinds a null res makes the cast to Throwable throw, so onError is never
            // called.
            1 -> callback.onError(res as Throwable)
            2 -> callback.onSuccess(res as GaldeNorPririnoBenefitPagoPointsResponse)
            3 -> callback.onError(res as Throwable)
            4 -> callback.onSuccess(res as BenefitDetailsResult)
            5 -> callback.onError(res as Throwable)
            6 -> callback.onSuccess(res as PensionDataResponse)
            7 -> callback.onError(res as Throwable)
            8 -> callback.onSuccess(res as CategoriesSearchDataResponse)
            9 -> callback.onError(res as Throwable)
            // A null result fails every success kind: the emitter takes no null value.
            10 -> callback.onSuccess((res as CategoriesDataResponse?)!!)
            11 -> callback.onError(res as Throwable)
            12 -> callback.onSuccess(res as WorldClassCountyBenefitResponse)
            13 -> callback.onError(res as Throwable)
            14 -> callback.onSuccess(res as CategoryWithLabelsDataResponse)
            15 -> callback.onError(res as Throwable)
            16 -> callback.onSuccess(res as Subscription24PayPeriodsResponse)
            17 -> callback.onError(res as Throwable)
            18 -> callback.onSuccess(res as BenefitsResponse)
            19 -> callback.onError(res as Throwable)
            20 -> callback.onSuccess(res as CheckoutDataResponse)
            // Kinds 20 and 21 are both successes, so from here on the parity is reversed: odd
            // kinds 21 to 27 emit success and even kinds 22 to 28 emit errors.
            21 -> callback.onSuccess(res as AccountPartnersSettingsResponse)
            22 -> callback.onError(res as Throwable)
            23 -> callback.onSuccess(res as SessionResponse)
            24 -> callback.onError(res as Throwable)
            // Kinds 25 and 27 both expect AccountPartnerSettings and accept the same value.
            25 -> callback.onSuccess(res as AccountPartnerSettings)
            26 -> callback.onError(res as Throwable)
            27 -> callback.onSuccess(res as AccountPartnerSettings)
            28 -> callback.onError(res as Throwable)
            else -> callback.onSuccess(res as WebviewPartnerResponse)
        }
    }
}
