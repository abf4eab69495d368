/*
 * Serves three roles in the billing address sheet, chosen by the type given at construction. Type
 * 0 takes a chosen address, publishes it to the sheet's address view model and closes the sheet.
 * Type 1 opens a details dialog with the address as its argBillingAddress argument. Any other type
 * takes the address list from the view model's events and submits a non-null list to the adapter.
 * Unless the result is loading, it then updates visibility and the open address.
 */
package ui.billing

import android.os.Bundle
import android.view.View
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import app.billing.ui.BillingAddressDetailsFragment
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class BillingAddressCallback(
    private val sheet: BillingAddressesSheet, private val type: Int
) : Function1<Any?, Unit?> {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val item = data as AccountBillingAddress
                sheet.addressViewModel?.openSubject?.setValue(item)
                sheet.dismissSheet()
            }
            1 -> {
                val item = data as AccountBillingAddress
                BillingAddressDetailsFragment().apply {
                    viewModel = sheet.viewModel
                    arguments = Bundle().apply {
                        putSerializable("argBillingAddress", item)
                    }
                    show(sheet.parentFragmentManager, "")
                }
            }
            else -> {
                data as List<AccountBillingAddress>?
                if (data != null) {
                    sheet.addressAdapter.submitList(data)
                }
                // A null result also counts as not loading; an empty or null list shows the header
                // bar and hides the list.
                if ((sheet.viewModel.resultLiveData.value as ResourceWrapper<*>?)?.status != ResourceWrapper.Status.LOADING) {
                    val empty = data.isNullOrEmpty()
                    sheet.binding.headerBar.root.visibility =
                        if (empty) View.VISIBLE else View.GONE
                    sheet.binding.itemsList.visibility = if (!empty) View.VISIBLE else View.GONE
                    data?.forEach { item->
                        if (item.id == (sheet.addressViewModel?.openSubject?.value as AccountBillingAddress?)?.id) {
                            sheet.addressViewModel?.openSubject?.setValue(item)
                        }
                    }
                }
            }
        }
    }
}
