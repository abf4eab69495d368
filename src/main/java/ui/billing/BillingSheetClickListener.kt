/*
 * Click listener for the billing sheet's buttons: type 0 closes the sheet, and any other type
 * opens a details dialog with no address argument.
 */
package ui.billing

import android.view.View
import app.billing.ui.BillingAddressDetailsFragment

class BillingSheetClickListener(private val sheet: BillingAddressesSheet, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> sheet.dismissSheet()
            else -> BillingAddressDetailsFragment().apply {
                viewModel = sheet.viewModel
                show(sheet.parentFragmentManager, "")
            }
        }
    }
}
