package app.flow2

import app.pago.bills.domain.models.bills.list.BillListItem

/** The keys the bill list is sorted by when the user picks "by company" or "by location". */
class BillSortingSource {

    /** The name of the bill's provider. */
    fun companyName(item: BillListItem): String = item.providerName

    /** The name of the bill's location; bills without one sort first. */
    fun locationName(item: BillListItem): String = item.locationName.orEmpty()
}
