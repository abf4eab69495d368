package app.pago.coroutines

import app.pago.bills.ui.bills.BillListFragment

// Supplies either the fragment's owner object or the fragment itself, selected by [item].
internal class BillListFragmentLambda(
    val fragment: BillListFragment,
    private val item: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (item) {
            // Only item 0 yields the owner; every other value returns the fragment.
            0 -> fragment.viewModelOwner()
            else -> fragment
        }
    }

}
