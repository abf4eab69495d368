/*
 * Receives fragment results for the bill list and forwards each one to the fragment's view model,
 * with the branch chosen by kind. Kind 0 applies a filter and kind 1 applies a sorting. Kind 2
 * retries loading, and any other kind clears the stored provider-connected result and reloads the
 * bills.
 */
package app.pago.coroutines

import app.coroutines.BillActionLambda
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.sorting.BillUserSorting
import app.pago.bills.ui.bills.BillListFragment
import kotlinx.coroutines.launch

internal class BillListResultListener(private val fragment: BillListFragment, private val kind: Int) :
    FragmentResultListener {
    override fun onFragmentResult(s: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                // If "filter_key" is absent, this is null, and null is what gets passed on.
                val parcelable = bundle.getParcelable<BillFilterModel>("filter_key")
                val vm = fragment.baseViewModel
                vm.viewModelScope.launch(block = BillActionLambda(vm, parcelable, null, 29))
            }
            1 -> {
                // A missing "sort_key" reads as 0 and picks the first sorting. An index outside
                // the enum, such as 9 when there are fewer values, gives null.
                val sorting = BillUserSorting.values().getOrNull(bundle.getInt("sort_key"))
                val vm = fragment.baseViewModel
                vm.viewModelScope.launch(block = ListLambda(vm, sorting, null, 0))
            }
            2 -> {
                fragment.baseViewModel.retryLoad()
            }
            else -> {
                val activity = fragment.activity
                if (activity != null) {
                    val supportFragmentManager = activity.supportFragmentManager
                    if (supportFragmentManager != null) {
                        // Clears any stored result under this key before reloading.
                        supportFragmentManager.clearFragmentResult("providerConnectedResult")
                    }
                }
                fragment.baseViewModel.reloadBills()
            }
        }
    }
}
