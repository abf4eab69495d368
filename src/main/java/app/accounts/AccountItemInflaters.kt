package app.accounts

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.bindings2.AccountItemBinding

/** Inflates the account list's single-account row (pago_list_item_account_single). */
object AccountSingleItemInflater {
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> AccountItemBinding = AccountItemBinding::inflate
}

/** Inflates the account list's premium-account row: the same row, its premium label shown by the delegate. */
object AccountPremiumItemInflater {
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> AccountItemBinding = AccountItemBinding::inflate
}
