package app.callbacks

import app.benefit.DataResponse
import app.benefit.model.BenefitModelResponse
import app.benefit3.BenefitDataResponse
import app.benefit4.Benefit4DetailsResponse
import app.budget.BudgetResponse
import app.valnemex.BenefitsResponse
import app.valnemex.CategoriesDataResponse
import config.BenefitConfigResponse
import insurance.InsuranceResponse
import net.ralmero.k0_2
import offers.OfferDetailsResponse
import offers.OffersResponse
import galdenor.pririno.PririnoOptionsResponse
import z70.a_2

// Forwards a result or an error to the callback, depending on kind.
class RequestCallback(val callback: a_2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        // Even kinds pass a result to c, and odd kinds pass an error to b. Any kind above 28, or a
        // negative one, falls to else and must carry a Throwable. A wrong type makes the cast
        // throw.
        when (kind) {
            0 -> callback.c(res as k0_2)
            1 -> callback.b(res as Throwable)
            2 -> callback.c(res as BenefitDataResponse)
            3 -> callback.b(res as Throwable)
            4 -> callback.c(res as BenefitConfigResponse)
            5 -> callback.b(res as Throwable)
            6 -> callback.c(res as BenefitModelResponse)
            7 -> callback.b(res as Throwable)
            8 -> callback.c(res as PririnoOptionsResponse)
            9 -> callback.b(res as Throwable)
            10 -> callback.c(res as OffersResponse)
            11 -> callback.b(res as Throwable)
            // This matches kind 2's type. Dispatch depends only on the kind number, not on the
            // response type.
            12 -> callback.c(res as BenefitDataResponse)
            13 -> callback.b(res as Throwable)
            14 -> callback.c(res as CategoriesDataResponse)
            15 -> callback.b(res as Throwable)
            16 -> callback.c(res as OfferDetailsResponse)
            17 -> callback.b(res as Throwable)
            18 -> callback.c(res as Benefit4DetailsResponse)
            19 -> callback.b(res as Throwable)
            20 -> callback.c(res as DataResponse)
            21 -> callback.b(res as Throwable)
            // Only kind 22 lets a null result reach c. The other success casts fail on null.
            22 -> callback.c(res as BudgetResponse?)
            23 -> callback.b(res as Throwable)
            24 -> callback.c(res as DataResponse)
            25 -> callback.b(res as Throwable)
            26 -> callback.c(res as BenefitsResponse)
            27 -> callback.b(res as Throwable)
            28 -> callback.c(res as InsuranceResponse)
            else -> callback.b(res as Throwable)
        }
    }
}
