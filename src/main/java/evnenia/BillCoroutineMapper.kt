/*
 * Runs one of several two-argument combinations picked by mountDirectoryType, taking and returning
 * untyped values so that a single type can serve different flows. Each branch casts its arguments
 * to the types it needs. Mode 0 also casts owner to AccountListDataSource to number its rows.
 * Modes 1 to 3 hand the work to BillCardMapper, LocationNoConsumeUiState and AccountRepository.
 */
package evnenia

import app.pago.bills.domain.models.bills.FullBillModel
import app.pago.bills.domain.models.bills.getDueBillsPerLocation
import app.pago.bills.domain.models.bills.list.BillListScanItem
import app.flow2.BillCardMapper
import app.pago.bills.domain.models.bills.AccountModel
import wa.ProviderEntity
import app.freemium.domain.AccountFilter
import app.freemium.domain.UnlimitedAccess
import app.pago.locationnoconsume.LocationNoConsumeUiState
import app.auth.flow.AccountRepository

// mountDirectoryType picks the combination to run; owner is the object that combination works with
class BillCoroutineMapper(private val mountDirectoryType: Int, private val owner: Any) {

    suspend operator fun invoke(first: Any?, second: Any?) : Any? {
        when (this.mountDirectoryType) {
            0 -> {
                val source = owner as AccountListDataSource
                @Suppress("unchecked_cast")
                val bills = first as List<FullBillModel>
                // A bill is left out when its location is hidden, or when its provider is premium
                // and second is UnlimitedAccess; only the kept bills are passed to
                // getDueBillsPerLocation.
                val dueBills = bills.getDueBillsPerLocation(
                    bills.filter { bill ->
                        !((bill.provider.isPremium && second == UnlimitedAccess) || bill.location.hidden)
                    }
                )
                // Each row's position uses the due list's size, so three due bills get
                // positionOf(0, 3) through positionOf(2, 3).
                val billList: List<BillListScanItem> = dueBills.mapIndexed { index, billModel ->
                    BillListScanItem(
                        fullBillModel = billModel,
                        itemPosition = source.labelFactory.positionOf(index, dueBills.size)
                    )
                }
                return billList
            }
            1 -> {
                return BillCardMapper.mapBills(first as List<*>, second as AccountFilter)
            }
            2 -> {
                return LocationNoConsumeUiState(first as String, second as String)
            }
            3 -> {
                @Suppress("unchecked_cast")
                return AccountRepository.combineBills(first as List<ProviderEntity>, second as List<AccountModel>)
            }
            // The checkout's state (kind 4) moved to BillCoroutineMapperUnusedKinds.
            else -> throw IllegalArgumentException("BillCoroutineMapper: unknown kind $mountDirectoryType")
        }
    }
}
