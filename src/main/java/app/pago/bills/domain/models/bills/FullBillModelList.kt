package app.pago.bills.domain.models.bills

// Per location: all bills with an amount due, or else only the one with the latest due date.
fun List<FullBillModel>.getDueBillsPerLocation(bills: List<FullBillModel>): List<FullBillModel> {
    // Groups keep the order in which each location first appears.
    val mapBillsPerLocationId = bills.groupBy { it.location.id }
    return mapBillsPerLocationId.flatMap { entry ->
        val unpaidBills = entry.value.filter { it.bill.amountDueKt > 0.0 }
        // With nothing due, only the latest due date is kept. Null dates sort last.
        if (unpaidBills.isEmpty()) {
            entry.value.sortedWith(compareByDescending<FullBillModel> {
                it.bill.dueDate
            }).take(1)
        } else {
            unpaidBills
        }
    }
}
