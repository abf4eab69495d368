/*
 * Applies a payables response to the locally held bills, then flags that history should be fetched
 * again. When the requested count equals the number of payables returned, the bills flow goes to
 * PayablesCollector. Otherwise each payable's status is merged into the in-memory accounts store,
 * and the changed bills are written back through the bill writer. Both paths end by setting the
 * preference flag when preferences exist.
 */
package app.pago.sync

import app.pago.bills.data.db.entities.BillEntity
import app.pago.bills.domain.models.bills.BillModel
import app.pago.bills.domain.models.bills.BillPaymentStatus
import app.pago.payment.data.dto.payment.PagoPayableEntitiesResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class PayableEntitiesSync(
    private val dependencies: SyncDependencies,
    private val requested: ArrayList<*>,
    private val payables: ArrayList<PagoPayableEntitiesResponseDto>
) {
    suspend fun run(scope: CoroutineScope) {
        // A cancelled scope skips the whole sync, including the preference flag.
        if (!scope.isActive) return

        if (requested.size == payables.size) {
            dependencies.billsRepository.billsFlow().collect(PayablesCollector)
        } else {
            // Pairs each payable id, as a Long, with its parsed status; a payable with no status
            // gets a null status.
            val payableStatuses = payables.map { payable ->
                Pair(payable.id.toLong(), payable.status?.let { BillPaymentStatus.safeValueOf(it) })
            }

            val repository = dependencies.billsRepository
            val store = repository.accountsStore
            val updatedBills = ArrayList<BillModel>()

            // Updates status and amount due of every bill that came back in the response
            store.accounts.value = store.accounts.value.map { account ->
                account.copy(locations = account.locations.map { location ->
                    location.copy(invoices = location.invoices.map { bill ->
                        val matched = payableStatuses.any { it.first == bill.id }
                        // With duplicate ids the first payable wins. Example: a bill with id 7 and
                        // a FINALIZED payable gets amount due 0.0, while any other status keeps
                        // its current amount due.
                        val payableStatus = payableStatuses.firstOrNull { it.first == bill.id }?.second
                        val payableAmountDue = if (payableStatus == BillPaymentStatus.FINALIZED) {
                            0.0
                        } else {
                            bill.amountDueKt
                        }

                        // Bills absent from the response stay unchanged and are not written; a
                        // matched payable with no status sets the bill's status to null.
                        if (matched) {
                            val updated = bill.copy(
                                amountDueKt = payableAmountDue,
                                status = payableStatus
                            )
                            updatedBills.add(updated)
                            updated
                        } else {
                            bill
                        }
                    })
                })
            }

            repository.billWriter.insertBills(updatedBills.map { BillEntity(it) })
        }

        val preferences = dependencies.preferencesHolder.storage.preferences
        if (preferences != null) {
            val editor = preferences.edit()
            editor.putBoolean("SHOULD_FETCH_HISTORY", true)
            editor.apply()
        }
    }
}
