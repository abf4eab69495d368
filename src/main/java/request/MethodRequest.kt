package request

import app.pago.bills.ActionGlobalToBarcodeInfo
import app.pago.bills.ui.barcodeInfo.model.BarcodeInfo
import extrainfo.UserExtraInfoManager
import kotlinx.coroutines.flow.MutableSharedFlow
import viewmodel.ActivityViewModel

/**
 * The scanned-barcode handler shared by the account list (BillsViewModel: ListRepository), the
 * payment method screen (PaymentMethodViewModel), the bill list (BillListViewModel: BaseHandler)
 * and the premium provider list (SupplierSource): each builds one from the activity-wide view
 * model and the user extra info. A read barcode opens the barcode info screen, for the given
 * provider or for none (-1, the screen asks for it).
 */
class MethodRequest(
    val activityViewModel: ActivityViewModel,
    val userExtraInfoManager: UserExtraInfoManager,
) {

    /** PaywallFlow's name for [activityViewModel]. */
    val viewModel: ActivityViewModel get() = activityViewModel

    /** Emitted once the provider a scan is for has been chosen; listeners start the scan. */
    val events = MutableSharedFlow<Unit>()

    /** The account list's name for [events]. */
    val updates: MutableSharedFlow<Unit> get() = events

    /** A barcode read with no provider picked yet. */
    suspend fun load(barcode: String) = loadForProvider(-1L, barcode)

    /** A barcode read for the given provider. */
    suspend fun loadForProvider(providerId: Long, barcode: String) {
        activityViewModel.navigate(ActionGlobalToBarcodeInfo(BarcodeInfo(providerId, barcode)))
    }

    // The names the account list and the premium provider list call them by.
    suspend fun loadProviderUri(barcode: String) = load(barcode)
    suspend fun loadProvider(providerId: Long, barcode: String) = loadForProvider(providerId, barcode)
    suspend fun fetchSupplier(barcode: String) = load(barcode)
    suspend fun loadPage(providerId: Long, barcode: String) = loadForProvider(providerId, barcode)
}
