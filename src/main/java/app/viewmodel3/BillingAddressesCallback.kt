/*
 * Reacts to billing address screen events by kind: kind 0 gets a tapped address and opens its
 * details dialog, and any other kind gets a list from eventLiveData and shows it. The list branch
 * casts the fragment's binding to ScrollToolbarBinding, so it expects the fragment's view to
 * exist.
 */
package app.viewmodel3

import android.os.Bundle
import android.view.View
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import app.billing.ui.BillingAddressDetailsFragment
import app.ui.binding.ScrollToolbarBinding
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class BillingAddressesCallback(val fragment: AccountBillingAddressesFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val host = fragment
        when (kind) {
            0 -> {
                val addressItem = value as AccountBillingAddress
                val REQUEST_CODE = AccountBillingAddressesFragment.requestCode
                val viewModel = host.viewModel
                val dialog = BillingAddressDetailsFragment()
                dialog.sharedViewModel = viewModel

                val args = Bundle()
                // The address is passed under the key argBillingAddress; without it the dialog
                // opens with no address, as it does from the action button.
                args.putSerializable("argBillingAddress", addressItem)
                dialog.setArguments(args)
                dialog.show(host.parentFragmentManager, "")
            }
            else -> {
                val l = value as List<AccountBillingAddress>?
                if (l != null) {
                    host.adapter.submitList(l)
                } else {
                    val REQUEST_CODE = AccountBillingAddressesFragment.requestCode
                }

                // Visibility changes only when the last result isn't LOADING, and a null result
                // also passes this check.
                val res = host.viewModel.resultLiveData.value as ResourceWrapper<*>?
                if (res?.status != ResourceWrapper.Status.LOADING) {
                    // A null list counts as empty; for example null or an empty list hides the
                    // list and shows scrollView in landscape or the included bar otherwise.
                    val isEmpty = l.isNullOrEmpty()

                    if (host.isLandscape == true) {
                        (host.binding as ScrollToolbarBinding).scrollView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    } else {
                        (host.binding as ScrollToolbarBinding).includedBar.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    }

                    (host.binding as ScrollToolbarBinding).rvAccountBillingAddresses.visibility = if (isEmpty) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
