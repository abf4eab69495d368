package app.flow2

import app.pago.bills.domain.models.bills.FilterableBill

/**
 * Applies the bill filter sheet's choices (amount range and locations) to a bill list.
 */
class BillFilters {

    companion object {
        /**
         * The bills of [bills] that pass the filter; with [active] false the list is returned as
         * it is. A bill passes when its amount due lies within [amountRange] (bills that are not
         * filtered by amount always do) and, when any location is selected, its location is one
         * of [selectedLocations].
         */
        @JvmStatic
        fun build(bills: List<*>, amountRange: Pair<Int, Int>, selectedLocations: Set<*>, active: Boolean): List<*> {
            if (!active) return bills
            return bills.filter { item ->
                val bill = item as? FilterableBill ?: return@filter true
                val inRange = !bill.shouldFilterByAmount() ||
                    (bill.amountDue >= amountRange.first && bill.amountDue <= amountRange.second)
                val inLocations = selectedLocations.isEmpty() ||
                    selectedLocations.contains(bill.locationId)
                inRange && inLocations
            }
        }
    }
}
