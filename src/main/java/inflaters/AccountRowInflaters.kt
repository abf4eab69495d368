package inflaters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.bindings2.AccountItemBinding

/*
 * The account list's action rows (pago_list_item_account_single, its action button shown by the
 * delegate): an account to re-enrol, a disconnected account, a scanned account.
 */

object Auth0ReEnrolInflater {
    @JvmField
    val instance: (LayoutInflater, ViewGroup?, Boolean) -> AccountItemBinding = AccountItemBinding::inflate
}

object DisconnectedAccountInflater {
    @JvmField
    val instance: (LayoutInflater, ViewGroup?, Boolean) -> AccountItemBinding = AccountItemBinding::inflate
}

object ScanAccountItemInflater {
    @JvmField
    val instance: (LayoutInflater, ViewGroup?, Boolean) -> AccountItemBinding = AccountItemBinding::inflate
}
