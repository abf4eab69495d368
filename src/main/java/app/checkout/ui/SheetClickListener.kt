package app.checkout.ui

import android.view.View
import app.checkout.PririnoCheckoutFragment

/** The card request sheet's buttons: kind 0 closes it, kind 1 goes on to payment with the chosen card type. */
class SheetClickListener(private val sheet: CheckoutCardRequestSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> sheet.dismiss()
            else -> {
                val option = sheet.selectedOption ?: return
                sheet.dismiss()
                (sheet.parentFragment as? PririnoCheckoutFragment)?.startPayment(option.id)
            }
        }
    }
}
