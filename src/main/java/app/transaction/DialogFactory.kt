/*
 * Builds two dialog fragments and fills their argument bundles. The transaction screen gets the
 * item as a Serializable. The input sheet gets its texts and phone settings as arguments, while
 * its listener and callback are assigned as properties on the new instance.
 */
package app.transaction

import android.os.Bundle

import androidx.core.os.bundleOf

import app.pagination.TransactionsItem

import app.profile.ui.InputBottomSheet

import app.transactions.ui.TransactionDetailsFragment

class DialogFactory(@JvmField val variant: Int) {
    companion object {
        @JvmStatic
        fun createTransactionDialog(transactionItem: TransactionsItem) = TransactionDetailsFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("argTransaction", transactionItem)
            arguments = bundle
        }

        @JvmStatic
        fun createInputDialog(
            title: String?,
            hint: String?,
            disclaimer: String?,
            listener: (String) -> Unit,
            phoneNumber: Boolean = false,
            currentPhoneNumber: String? = null,
            callback: (() -> Unit)? = null
        ) =
            InputBottomSheet().apply {
                // The listener and callback live only on this instance, not in the bundle, so
                // anything rebuilt from the arguments alone comes back without them.
                this.listener = listener as (String?) -> Unit
                this.callback = callback
                arguments = bundleOf(
                    "argInputName" to title,
                    "argInputHint" to hint
                ).apply {
                    // Every key is written, even for defaults: `phoneNumber` is stored as false
                    // and a missing current number as a null string.
                    putString("argInputDisclaimer", disclaimer)
                    putBoolean("argInputPhoneNumber", phoneNumber)
                    putString("argInputCurrentPhoneNumber", currentPhoneNumber)
                }
            }
    }
}
