package bankaccounts

import app.pago.payment.ui.bankAccounts.PagoBankAccountListFragment

/**
 * Supplies the owner for the fragment's view models: the activity for kind 0, else the fragment itself.
 */
class FragmentSupplier : () -> Any? {

    val fragment: PagoBankAccountListFragment
    val kind: Int

    constructor(fragment: PagoBankAccountListFragment, kind: Int) {
        this.kind = kind
        this.fragment = fragment
    }

    override fun invoke(): Any? {
        return when (kind) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            0 -> fragment.requireActivity()
            else -> fragment
        }
    }
}
