package app.callbacks

import app.benefit.model.BenefitModelsResponse
import app.benefit4.Benefit4ListResponse
import app.benefits.BenefitDetailsResult
import app.checkout2.CheckoutDataResponse
import app.valnemex.BenefitsResponse
import app.valnemex.CategoriesDataResponse
import app.valnemex.CategoriesOptionsResponse
import app.valnemex.CategoriesSearchDataResponse
import app.partner2.WebviewPartnerResponse
import app.partners.AccountPartnerSettings
import app.partners.AccountPartnersSettingsResponse
import app.session2.SessionResponse
import benefit.pension.PensionDataResponse
import benefit.voucher.BenefitResponse
import lorredex.LorredexResponse
import z70.a_2

// Forwards a result or an error to the callback, depending on kind.
class ResponseCallback(val callback: a_2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        // Up to kind 19, even kinds go to c and odd kinds go to b as a Throwable. Kinds 20 and 21
        // are both successes, so from 21 on the parity flips: odd kinds go to c and even kinds go
        // to b. Any kind above 28, or a negative one, is treated as a WebviewPartnerResponse
        // success rather than an error.
        when (kind) {
            0 -> callback.c(res as BenefitResponse)
            1 -> callback.b(res as Throwable)
            2 -> callback.c(res as LorredexResponse)
            3 -> callback.b(res as Throwable)
            4 -> callback.c(res as BenefitDetailsResult)
            5 -> callback.b(res as Throwable)
            6 -> callback.c(res as PensionDataResponse)
            7 -> callback.b(res as Throwable)
            8 -> callback.c(res as CategoriesSearchDataResponse)
            9 -> callback.b(res as Throwable)
            // Only kind 10 lets a null result reach c. The other success casts fail on null.
            10 -> callback.c(res as CategoriesDataResponse?)
            11 -> callback.b(res as Throwable)
            12 -> callback.c(res as Benefit4ListResponse)
            13 -> callback.b(res as Throwable)
            14 -> callback.c(res as CategoriesOptionsResponse)
            15 -> callback.b(res as Throwable)
            16 -> callback.c(res as BenefitModelsResponse)
            17 -> callback.b(res as Throwable)
            18 -> callback.c(res as BenefitsResponse)
            19 -> callback.b(res as Throwable)
            20 -> callback.c(res as CheckoutDataResponse)
            21 -> callback.c(res as AccountPartnersSettingsResponse)
            22 -> callback.b(res as Throwable)
            23 -> callback.c(res as SessionResponse)
            24 -> callback.b(res as Throwable)
            25 -> callback.c(res as AccountPartnerSettings)
            26 -> callback.b(res as Throwable)
            // This uses the same type as kind 25.
            27 -> callback.c(res as AccountPartnerSettings)
            28 -> callback.b(res as Throwable)
            else -> callback.c(res as WebviewPartnerResponse)
        }
    }
}
