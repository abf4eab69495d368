package app.flow2

import app.freemium.domain.AccountFilter
import app.freemium.domain.Auth0Step
import app.freemium.domain.UnlimitedAccess
import app.pago.bills.domain.models.bills.FullBillModel
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.first

/**
 * Picks the bills that are shown as cards under the user's premium access (the same rule the bill
 * list applies): a bill of a hidden location never shows, nor does a premium provider's bill while
 * the access is UnlimitedAccess.
 */
class BillCardMapper(auth0Step: Auth0Step) : BaseHandler(auth0Step) {

    /**
     * The shown bills of [bills], under the access level read once from the freemium gate; a
     * failed read counts as UnlimitedAccess.
     */
    suspend fun saveAccount(bills: List<FullBillModel>): List<FullBillModel> {
        val result = dispatcher.observeAccessLevel().first()
        val filter = if (result is PagoResult.Success) result.data else UnlimitedAccess
        return mapBills(bills, filter)
    }

    companion object {
        /** The shown bills of [bills] (FullBillModel items) under [filter]. */
        @JvmStatic
        fun mapBills(bills: List<*>, filter: AccountFilter): List<FullBillModel> =
            bills.filterIsInstance<FullBillModel>().filter { bill ->
                !((bill.provider.isPremium && filter == UnlimitedAccess) || bill.location.hidden)
            }
    }
}
