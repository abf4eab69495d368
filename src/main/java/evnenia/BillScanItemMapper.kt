/*
 * Optionally filters scan rows by the filter model's amount range and selected locations, then
 * renumbers the rows that remain.
 */
package evnenia

import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.bills.list.BillListScanItem
import billhandlers.filter
import app.bills.flow.PositionCalculator

class BillScanItemMapper(private val labelFactory: PositionCalculator) {

    suspend operator fun invoke(
        filterModel: BillFilterModel?,
        oldList: List<BillListScanItem>,
    ): List<BillListScanItem> {
        val filteredList: List<BillListScanItem> = if (filterModel != null) {
            oldList.filter(
                amountRange = filterModel.amountRange,
                selectedLocations = filterModel.selectedLocations,
                filterPayNowBills = true
            )
        } else {
            oldList
        }

        // Positions use the filtered size, so 4 rows kept out of 6 get positionOf(0, 4) through
        // positionOf(3, 4); copy changes only itemPosition.
        return filteredList.mapIndexed { index, billListScanItem ->
            billListScanItem.copy(itemPosition = PositionCalculator.positionOf(index, filteredList.size))
        }
    }
}
