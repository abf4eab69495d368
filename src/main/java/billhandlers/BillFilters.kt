package billhandlers

import app.pago.bills.domain.models.bills.FilterableBill

/**
 * The bills screens' filter: keeps the bills at one of [selectedLocations] (an empty set keeps
 * every location) and, when [filterPayNowBills] is set, drops the bills filtered by amount
 * (shouldFilterByAmount) whose amount due lies outside [amountRange] (both ends included).
 * The order of the list is kept.
 */
fun <T : FilterableBill> List<T>.filter(
    amountRange: Pair<Int, Int>,
    selectedLocations: Set<Long>,
    filterPayNowBills: Boolean
): List<T> = filter { bill ->
    val locationOk = selectedLocations.isEmpty() || bill.locationId in selectedLocations
    val amountOk = !filterPayNowBills || !bill.shouldFilterByAmount() ||
        bill.amountDue in amountRange.first.toDouble()..amountRange.second.toDouble()
    locationOk && amountOk
}
