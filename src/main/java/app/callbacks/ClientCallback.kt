package app.callbacks

import app.benefit.DataResponse
import app.checkout2.CheckoutConfirmedResponse
import app.valnemex.BenefitsResponse
import app.model.BenefitResult
import app.galdenor.gift.BenefitEntry
import app.galdenor.model.PririnoDataResponse
import app.galdenor.model.PririnoResponse
import insurance.LoginResponse
import insurance.OrderDetailsResponse
import net.ralmero.k0_2
import galdenor.benefit.BrandsResult
import galdenor.pririno.summary.GaldeNorPririnoSummaryDataResponse
import galdenor.subscription.SubscriptionResponse
import z70.a_2

// Forwards a result or an error to the callback, depending on kind.
class ClientCallback(val callback: a_2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        // Even kinds pass a result to c, and odd kinds pass an error to b. Any kind above 28, or a
        // negative one, lands in else and must carry a Throwable. A res of the wrong type makes
        // the cast throw before the callback runs.
        when (kind) {
            0 -> callback.c(res as SubscriptionResponse)
            1 -> callback.b(res as Throwable)
            // Only kinds 2 and 20 let a null result reach c. The other success casts fail on null.
            2 -> callback.c(res as PririnoResponse?)
            3 -> callback.b(res as Throwable)
            4 -> callback.c(res as List<*>)
            5 -> callback.b(res as Throwable)
            6 -> callback.c(res as BenefitsResponse)
            7 -> callback.b(res as Throwable)
            8 -> callback.c(res as OrderDetailsResponse)
            9 -> callback.b(res as Throwable)
            10 -> callback.c(res as BenefitsResponse)
            11 -> callback.b(res as Throwable)
            12 -> callback.c(res as DataResponse)
            13 -> callback.b(res as Throwable)
            14 -> callback.c(res as BenefitEntry)
            15 -> callback.b(res as Throwable)
            16 -> callback.c(res as BenefitResult)
            17 -> callback.b(res as Throwable)
            18 -> callback.c(res as GaldeNorPririnoSummaryDataResponse)
            19 -> callback.b(res as Throwable)
            20 -> callback.c(res as PririnoDataResponse?)
            21 -> callback.b(res as Throwable)
            22 -> callback.c(res as LoginResponse)
            23 -> callback.b(res as Throwable)
            24 -> callback.c(res as BrandsResult)
            25 -> callback.b(res as Throwable)
            26 -> callback.c(res as CheckoutConfirmedResponse)
            27 -> callback.b(res as Throwable)
            28 -> callback.c(res as k0_2)
            else -> callback.b(res as Throwable)
        }
    }
}
