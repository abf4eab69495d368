/*
 * Maps each value passed to emit according to a mode fixed at construction, so one instance always
 * applies the same step. The value is cast to the type that mode expects, turned into a list,
 * flag, visibility constant, state or unwrapped value, and handed to the downstream collector. A
 * mode with no branch emits nothing, and a value of the wrong type fails with a cast exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import android.view.View
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State as DataStoreState
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.MutablePreferences
import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.bills.BillPaymentStatus
import app.pago.bills.domain.models.bills.FullBillModel
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.sorting.BillUserSorting
import app.pago.core.sdkApi.PagoResult
import com.upromania.galdenor.R
import wa.FullProviderEntity
import kotlinx.coroutines.flow.FlowCollector
import optional.OptionalValue
import sorting.SortingViewModel
import state.EmptyListState
import ui.background.ItemPosition

/**
 * Maps every value it receives according to [mode] and forwards the result to [downstream].
 */
class BillFlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * The middle argument is discarded, and the call delegates to the primary constructor.
     */
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, mode: Int) : this(downstream, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Every branch emits at most once per incoming value, and emit suspends until downstream
        // finishes.
        when (mode) {
            0 -> {
                // Mode 0 drops nulls, so downstream only ever sees non-null values.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // Mode 1 replaces each list item with its id and keeps the list order.
                val ids = (value as List<BillListItem>).map { it.id }
                downstream.emit(ids.toList())
            }
            2 -> {
                // Mode 2 forwards the whole pair only when its second element is false; a
                // non-Boolean second element throws.
                if (!((value as Pair<*, *>).second as Boolean)) {
                    downstream.emit(value)
                }
            }
            3 -> downstream.emit((value as Pair<*, *>).first)
            // True when every entry is true, including for an empty map
            4 -> downstream.emit((value as Map<*, *>).all { it.value as Boolean })
            5 -> downstream.emit((value as List<*>).isNotEmpty())
            // Mode 6 turns a flag into a view visibility; false gives GONE, so the view takes no
            // layout space.
            6 -> downstream.emit(if (value as Boolean) View.VISIBLE else View.GONE)
            8 -> {
                val bills = value as List<FullBillModel>
                val items = bills.mapIndexed { index, model ->
                    val size = bills.size
                    // With three bills the positions are FIRST, MIDDLE and LAST, and a single bill
                    // is SINGLE; an empty list emits an empty list.
                    val position = when {
                        index == 0 && size == 1 -> ItemPosition.SINGLE
                        index == 0 -> ItemPosition.FIRST
                        index == size - 1 -> ItemPosition.LAST
                        else -> ItemPosition.MIDDLE
                    }
                    // The second argument is true only for bills with a positive amount due that
                    // are not PENDING.
                    model.toListItem(
                        position,
                        model.bill.amountDueKt > 0.0 && model.bill.status != BillPaymentStatus.PENDING
                    )
                }
                downstream.emit(items)
            }
            9 -> {
                val state = value as DataStoreState<*>
                // Only a Data state yields a value; read failures and final states rethrow their
                // stored exception, which ends collection, and an uninitialized state throws
                // IllegalStateException.
                val data = when (state) {
                    is ReadException<*> -> throw state.readException
                    is Final<*> -> throw state.finalException
                    is Data<*> -> state.value
                    is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(data)
            }
            // Mode 12 wraps emptiness, so an empty list gives EmptyListState(true).
            12 -> downstream.emit(EmptyListState((value as List<*>).isEmpty()))
            13 -> {
                val optional = value as OptionalValue?
                val flag = optional?.value
                // Both a null wrapper and a wrapper holding null are skipped.
                if (flag != null) {
                    downstream.emit(flag)
                }
            }
            // Keeps accounts without locations or with at least one location that has no invoices
            15 -> downstream.emit(
                (value as List<AccountModel>).filter { account ->
                    account.locations.isEmpty() || account.locations.any { it.invoices.isEmpty() }
                }
            )
            // Mode 16 gathers the PENDING invoices of every location of every account into one
            // flat list, in account then location order.
            16 -> downstream.emit(
                (value as List<AccountModel>).flatMap { account ->
                    account.locations.flatMap { location ->
                        location.invoices.filter { it.status == BillPaymentStatus.PENDING }
                    }
                }
            )
            17 -> downstream.emit((value as List<AccountModel>).filter { it.isScan() })
            18 -> downstream.emit((value as List<AccountModel>).map { it.toEntityWithLocation() })
            // Mode 20 reports whether a Long is present; zero still counts as present.
            20 -> downstream.emit((value as Long?) != null)
        }
    }
}
