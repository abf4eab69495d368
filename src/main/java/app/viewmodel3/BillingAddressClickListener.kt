/*
 * Handles the two buttons of the billing address screen: kind 0, the toolbar navigation, passes a
 * back press to the host activity, and any other kind opens a BillingAddressDetailsFragment with
 * no address argument that shares the screen's view model.
 */
package app.viewmodel3

import android.view.View
import app.billing.ui.BillingAddressDetailsFragment

class BillingAddressClickListener(val fragment: AccountBillingAddressesFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val REQUEST_CODE = AccountBillingAddressesFragment.requestCode
                fragment.activity?.onBackPressed()
            }
            else -> {
                val REQUEST_CODE = AccountBillingAddressesFragment.requestCode
                val viewModel = fragment.viewModel
                val dialog = BillingAddressDetailsFragment()
                dialog.sharedViewModel = viewModel
                dialog.show(fragment.parentFragmentManager, "")
            }
        }
    }
}
