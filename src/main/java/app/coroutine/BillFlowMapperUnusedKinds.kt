// Not built (README, "Left out of the build"): app.coroutine.BillFlowMapper's modes 7
// (payload.ResultPayload), 10/11 (result.ResultData, ResultDataDefaults), 14 (settings.StringKeyLookup,
// StringKeys, StringWrapper), 19 (wa.FullProviderEntity.toModel) and its else branch (the sort bar's
// sorting.SortingBillUiState, BillUserSorting's isAmountSorting/isDescending, the pago_sort_* texts):
// names declared nowhere, and no caller builds these modes (FlowIndexWrapper builds 4, 12, 13, 15,
// 17, 18; FilterCountFlowMapper 1 and 6). Moved verbatim; those modes now emit nothing.
package app.coroutine

import android.view.View
import androidx.datastore.preferences.core.MutablePreferences
import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.sorting.BillUserSorting
import app.pago.core.sdkApi.PagoResult
import com.upromania.galdenor.R
import wa.FullProviderEntity
import kotlinx.coroutines.flow.FlowCollector
import payload.ResultPayload
import result.ResultData
import result.ResultDataDefaults
import settings.StringKeyLookup
import settings.StringKeys
import settings.StringWrapper
import sorting.SortingBillUiState
import sorting.SortingViewModel

/**
 * The value is cast to whatever type its mode expects, with no checks. A value of another type
 * throws ClassCastException in the collecting coroutine instead of being emitted.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun BillFlowMapperUnusedKinds(downstream: FlowCollector<Any?>, mode: Int, value: Any?) {
        when (mode) {
            // Mode 7 always reports success: the payload is wrapped in PagoResult.Success as it
            // arrives.
            7 -> downstream.emit(PagoResult.Success(value as ResultPayload))
            // Modes 10 and 11 unwrap a PagoResult. A Success emits its data as ResultData. Any
            // other result falls back to ResultDataDefaults.EMPTY, so the collector always
            // receives a value.
            10 -> {
                val result = value as PagoResult<*>
                println(result)
                val data = if (result is PagoResult.Success<*>) result.data as ResultData else ResultDataDefaults.EMPTY
                downstream.emit(data)
            }
            11 -> {
                val result = value as PagoResult<*>
                val data = if (result is PagoResult.Success<*>) result.data as ResultData else ResultDataDefaults.EMPTY
                downstream.emit(data)
            }
            14 -> {
                val preferences = value as MutablePreferences
                val defaultKey = StringKeyLookup.DEFAULT
                // A key that is absent from the preferences reads as null, so StringWrapper is
                // built with null rather than failing.
                downstream.emit(StringWrapper(preferences[StringKeys.KEY] as String?))
            }
            // Each entity is mapped to its model in list order; an empty list emits an empty list.
            19 -> downstream.emit((value as List<FullProviderEntity>).map { it.toModel() })
            else -> {
                val sorting = value as BillUserSorting
                val defaultSorting = SortingViewModel.DEFAULT_SORTING
                // Icon asset names for the amount and due date sort buttons
                val amountIcon = if (sorting.isAmountSorting) {
                    if (sorting.isDescending) {
                        "bills/button_sort_descending"
                    } else if (sorting.isAscending) {
                        "bills/button_sort_ascending"
                    } else {
                        "bills/button_sort"
                    }
                } else {
                    "bills/button_sort"
                }
                val dueDateIcon = if (sorting.isDueDateSorting) {
                    if (sorting.isDescending) {
                        "bills/button_sort_descending"
                    } else if (sorting.isAscending) {
                        "bills/button_sort_ascending"
                    } else {
                        "bills/button_sort"
                    }
                } else {
                    "bills/button_sort"
                }
                // The labels follow the same decision tree as the icons: the unsorted column, or a
                // column with neither direction set, gets pago_sort_no_rule.
                val amountLabel = if (sorting.isAmountSorting) {
                    if (sorting.isDescending) {
                        R.string.pago_sort_descending
                    } else if (sorting.isAscending) {
                        R.string.pago_sort_ascending
                    } else {
                        R.string.pago_sort_no_rule
                    }
                } else {
                    R.string.pago_sort_no_rule
                }
                val dueDateLabel = if (sorting.isDueDateSorting) {
                    if (sorting.isDescending) {
                        R.string.pago_sort_descending
                    } else if (sorting.isAscending) {
                        R.string.pago_sort_ascending
                    } else {
                        R.string.pago_sort_no_rule
                    }
                } else {
                    R.string.pago_sort_no_rule
                }
                // The reset button shows whenever sorting is a different object than
                // SortingViewModel.DEFAULT_SORTING, compared by reference, and is gone otherwise.
                val resetVisibility = if (sorting !== defaultSorting) View.VISIBLE else View.GONE
                // The state is built with both label ids first, then the reset visibility, then
                // both icon paths.
                downstream.emit(
                    SortingBillUiState(amountLabel, dueDateLabel, resetVisibility, amountIcon, dueDateIcon)
                )
            }
        }
}
