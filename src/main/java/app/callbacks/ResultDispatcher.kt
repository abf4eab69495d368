package app.callbacks

import app.finance.CardDetailsResponse
import app.finance.FinancialAccountCardResponse
import app.finance.FinancialAccountCardsDataResponse
import bridevia.GaldeNorResponse
import app.pagination.AccountSettingsBindingBase
import app.subscription.model.SubscriptionItem
import com.jalvedex.ro.solde.common.models.GetCardEncryptedDataResponse
import com.jalvedex.ro.solde.common.models.GetPinResponse
import net.ralmero.DataResult

/**
 * Hands one value to callback.b or callback.c depending on caseIndex, first casting it to the type
 * that case expects. A value of any other type throws ClassCastException.
 */
class ResultDispatcher(
    private val callback: z70.a_2,
    private val caseIndex: Int
) : n90.d_2 {

    // Even cases forward failures, odd cases forward results
    override fun invoke(value: Any?): Any? {
        // Only cases 1, 7, 9 and 26 accept null. Every other case throws on null, and any index
        // outside 0..28, negative ones included, falls to else.
        when (caseIndex) {
            0 -> callback.b(value as Throwable)
            1 -> callback.c(value as List<*>?)
            2 -> callback.b(value as Throwable)
            3 -> callback.c(value as FinancialAccountCardResponse)
            4 -> callback.b(value as Throwable)
            5 -> callback.c(value as FinancialAccountCardResponse)
            6 -> callback.b(value as Throwable)
            7 -> callback.c(value as List<*>?)
            8 -> callback.b(value as Throwable)
            9 -> callback.c(value as FinancialAccountCardsDataResponse?)
            10 -> callback.b(value as Throwable)
            11 -> callback.c(value as GaldeNorResponse)
            12 -> callback.b(value as Throwable)
            13 -> callback.c(value as CardDetailsResponse)
            14 -> callback.b(value as Throwable)
            15 -> callback.c(value as List<*>)
            16 -> callback.b(value as Throwable)
            17 -> callback.c(value as GetPinResponse)
            18 -> callback.b(value as Throwable)
            19 -> callback.c(value as GetCardEncryptedDataResponse)
            20 -> callback.b(value as Throwable)
            21 -> callback.c(value as DataResult<*>)
            22 -> callback.b(value as Throwable)
            23 -> callback.c(value as DataResult<*>)
            24 -> callback.b(value as Throwable)
            // Cases 24 and 25 both send failures, so from 25 onward failures fall on odd cases and
            // results on even ones.
            25 -> callback.b(value as Throwable)
            26 -> callback.c(value as SubscriptionItem?)
            27 -> callback.b(value as Throwable)
            28 -> callback.c(value as DataResult<*>)
            else -> callback.c(value as AccountSettingsBindingBase)
        }
        // The same value is returned whichever case ran.
        return z80.t_2.a
    }
}
