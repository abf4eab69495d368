package app.sorting

import app.pago.bills.domain.models.bills.list.AccountListItem

/**
 * A comparator picked by [kind]. Written so far:
 * - 19: accounts of the account list by account id (the premium-locked section, as the active
 *   section is ordered).
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        19 -> (first as AccountListItem).accountId.compareTo((second as AccountListItem).accountId)
        else -> throw IllegalArgumentException("SortComparator kind $kind is not written yet")
    }
}
