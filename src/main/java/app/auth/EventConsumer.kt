/*
 * Completes an RxJava SingleEmitter with whatever value it is invoked with, and the integer mode
 * chooses the type that both the value and the emitter are cast to. An instance is a plain (Any?)
 * -> Unit function, so it can be passed wherever a one-argument callback is expected. Each call
 * ends in exactly one onSuccess or onError on the handler.
 */
package app.auth

import app.benefit.item.BenefitsResult
import benefit.pension.PensionDataResponse
import app.config3.CountriesResponse
import app.config3.MaintenanceConfig
import app.valnemex.CategoriesDataResponse as CategoryTreeResponse
import app.switches.GaldeNorConsentCookiesResponse as ConsentCookies
import galdenor.voucher.VoucherResponse
import com.jalvedex.ro.solde.common.models.TokenResponse as AuthResult
import com.jalvedex.ro.solde.common.models.TokenResponse as AuthPayload
import io.reactivex.rxjava3.core.SingleEmitter

// Forwards a result or an error to the handler, depending on mode.
class EventConsumer(
    @JvmField val handler: SingleEmitter<*>,
    @JvmField val mode: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        // Any mode not listed below, such as 0 or 2, treats the value as a failure. The value must
        // then be a Throwable, or the cast throws ClassCastException before onError is reached.
        when (mode) {
            // Modes 1 and 3 accept null. Modes 5 and 7 use the same token type under another alias
            // but cast it as non-null, so null data throws in those modes.
            1, 3 -> (handler as SingleEmitter<AuthPayload?>).onSuccess(data as AuthPayload?)
            5, 7 -> (handler as SingleEmitter<AuthResult>).onSuccess(data as AuthResult)
            9 -> (handler as SingleEmitter<CountriesResponse>).onSuccess(data as CountriesResponse)
            12 -> (handler as SingleEmitter<Pair<*, *>?>).onSuccess(data as Pair<*, *>?)
            14 -> (handler as SingleEmitter<MaintenanceConfig>).onSuccess(data as MaintenanceConfig)
            16 -> (handler as SingleEmitter<BenefitsResult?>).onSuccess(data as BenefitsResult?)
            18 -> (handler as SingleEmitter<BenefitsResult>).onSuccess(data as BenefitsResult)
            20 -> (handler as SingleEmitter<PensionDataResponse?>).onSuccess(data as PensionDataResponse?)
            22, 28 -> (handler as SingleEmitter<VoucherResponse>).onSuccess(
                data as VoucherResponse
            )
            24 -> (handler as SingleEmitter<ConsentCookies>).onSuccess(
                data as ConsentCookies
            )
            26 -> (handler as SingleEmitter<CategoryTreeResponse>).onSuccess(
                data as CategoryTreeResponse
            )
            else -> handler.onError(data as Throwable)
        }
    }
}
