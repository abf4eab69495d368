package sorting

import androidx.lifecycle.ViewModel
import app.pago.bills.domain.models.sorting.BillUserSorting
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The bill-list sorting sheet: the order picked so far, starting from the list's current one, and
 * the order handed back to the list when the sheet is confirmed (null for the default order).
 */
class SortingViewModel(initialSorting: BillUserSorting) : ViewModel() {

    val selectedSorting = MutableStateFlow(initialSorting)

    /** No replay: the list collects it while the sheet is open. */
    val result = MutableSharedFlow<BillUserSorting?>()

    companion object {
        /** The order the bill list uses when the user picked none. */
        val DEFAULT_SORTING = BillUserSorting.DUE_DATE_DESC
    }
}
