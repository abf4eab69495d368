/*
 * Reacts to payment results observed by WalletPaymentWebFragment, with the mode fixed per
 * instance. Mode 0 leaves the payment screen and opens a feedback dialog for the cart; any other
 * mode leaves it and shows the received String as an error.
 */
package wallet.ui

import android.os.Bundle
import app.feedback.FeedbackDialogFragment
import com.upromania.galdenor.R

// mode 0: payment finished, any other value: error message
class WalletPaymentActionHandler(val owner: WalletPaymentWebFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                owner.activity?.onBackPressed()
                val receiptUUID = owner.arguments?.getString("argWalletPaymentCartId") ?: ""
                val dlg = FeedbackDialogFragment()
                val bundle = Bundle()
                bundle.putString("argCheckoutCartId", receiptUUID)
                // The dialog opens with a rating of 5 already filled in, and with an empty cart id
                // when the argument is missing.
                bundle.putInt("argCheckoutOrderPrefilledRating", 5)
                dlg.arguments = bundle
                dlg.show(owner.requireActivity().supportFragmentManager, "")
            }
            else -> {
                val error = value as String
                owner.activity?.onBackPressed()
                owner.showError(owner.getString(R.string.galdenor_error_generic_title), error, null)
            }
        }
    }
}
