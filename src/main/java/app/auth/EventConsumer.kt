package app.auth

import app.benefit.item.BenefitsResult
import benefit.pension.PensionDataResponse
import app.config3.CountriesResponse
import app.config3.MaintenanceConfig
import app.valnemex.CategoryTreeResponse
import app.switches.GaldeNorConsentCookiesResponse as ConsentCookies
import galdenor.voucher.VoucherResponse
import vm.AuthResult
import vm.AuthPayload
import z70.a_2
import app.lazy.j_2

// Forwards a result or an error to the handler, depending on mode.
class EventConsumer(
    @JvmField val handler: a_2<*>,
    @JvmField val mode: Int
) : (Any?) -> Unit {

    /**
     * The handler casts are unchecked. Only the data cast is checked, so a payload of the wrong
     * type throws ClassCastException at that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        // Modes 1, 3, 12, 16 and 20 accept null data, and the other typed modes throw on null.
        // Unlisted modes take the error path, which also throws on null.
        when (mode) {
            1, 3 -> (handler as a_2<AuthPayload?>).c(data as AuthPayload?)
            5, 7 -> (handler as a_2<AuthResult>).c(data as AuthResult)
            9 -> (handler as a_2<CountriesResponse>).c(data as CountriesResponse)
            12 -> (handler as a_2<j_2?>).c(data as j_2?)
            14 -> (handler as a_2<MaintenanceConfig>).c(data as MaintenanceConfig)
            16 -> (handler as a_2<BenefitsResult?>).c(data as BenefitsResult?)
            18 -> (handler as a_2<BenefitsResult>).c(data as BenefitsResult)
            20 -> (handler as a_2<PensionDataResponse?>).c(data as PensionDataResponse?)
            22, 28 -> (handler as a_2<VoucherResponse>).c(
                data as VoucherResponse
            )
            24 -> (handler as a_2<ConsentCookies>).c(
                data as ConsentCookies
            )
            26 -> (handler as a_2<CategoryTreeResponse>).c(
                data as CategoryTreeResponse
            )
            else -> handler.b(data as Throwable)
        }
    }
}
