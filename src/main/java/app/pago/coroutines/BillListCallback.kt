/*
 * Turns one callback type into six different bill-list actions. The kind fixed at construction
 * decides how the incoming value is cast and which coroutine is launched in the fragment view
 * model's scope. A value whose type does not match the kind throws ClassCastException before
 * anything is launched.
 */
package app.pago.coroutines

import app.coroutines.BillActionLambda
import app.pago.background.ProviderFetchLambda
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.bills.list.AccountDisconnectedItem
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.bills.list.BillListScanItem
import app.pago.bills.ui.bills.BillListFragment
import kotlinx.coroutines.launch

/**
 * The expected value type depends on kind: a String for 0 and for any kind above 4, a BillListItem
 * for 1, a Long for 2 and 3, and a BillListScanItem for 4.
 */
class BillListCallback(private val fragment: BillListFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val fragment = fragment
        when (kind) {
            0 -> {
                val barcode = value as String
                val vm = fragment.baseViewModel
                vm.viewModelScope.launch(block = TextActionLambda(vm, barcode, null, 0))
            }
            1 -> {
                val item = (value as BillListItem)
                val vm = fragment.baseViewModel
                vm.viewModelScope.launch(block = BillActionLambda(item, vm, null, 27))
            }
            2 -> {
                val longValue = (value as Long)
                val vm = fragment.baseViewModel
                // Scans the current disconnected accounts for one whose string id equals the Long
                // written in decimal. For example, 42L matches id "42" but not "042". Only the
                // first match launches an action, and no match launches nothing.
                val iterator = (vm.uiState.disconnectedAccounts.value as Iterable<*>).iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    val obj = iterator.next() as AccountDisconnectedItem
                    if (obj.id == longValue.toString()) {
                        val item = obj
                        vm.viewModelScope.launch(block = BillActionLambda(vm, item, null, 26))
                        break
                    }
                }
            }
            3 -> {
                val longValue = (value as Long)
                val vm = fragment.baseViewModel
                // This is the only branch that passes the view model's dispatcher as the coroutine
                // context; the other branches use the scope's default.
                vm.viewModelScope.launch(vm.dispatcher, block = ProviderFetchLambda(vm, longValue, null, 1))
            }
            4 -> {
                val item = value as BillListScanItem
                val vm = fragment.baseViewModel
                vm.viewModelScope.launch(block = BillActionLambda(vm, item, null, 28))
            }
            else -> {
                // Any kind other than 0 to 4 lands here, so an unexpected kind is still treated as
                // carrying a String.
                val providerName = value as String
                val vm = fragment.baseViewModel
                vm.viewModelScope.launch(block = TextActionLambda(vm, providerName, null, 1))
            }
        }
    }
}
