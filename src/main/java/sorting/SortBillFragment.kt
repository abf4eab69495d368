/*
 * Builds the bill sort sheet's rows from the sorting enum and sends the tapped one back through
 * the fragment result API. setupContent makes one row per sorting, labelled by labelOf, and each
 * row's tap goes to pick. The receiver must read the ordinal against this same enum order.
 */
package sorting

import android.os.Bundle
import app.pago.bills.domain.models.sorting.BillUserSorting
import app.pago.theme.ThemeProvider
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel
import app.pago.ui.components.PagoTextView
import app.util6.DimensionUtils
import com.upromania.galdenor.R
import mh.BaseBottomSheetFragment

/**
 * The bill list's sort sheet: one row per sorting, the current one ("initial_sort_key", -1 for
 * none) marked with a check. A tap posts the picked sorting's ordinal under "sort_key" as the
 * "sort_result" fragment result and closes the sheet.
 */
class SortBillFragment : BaseBottomSheetFragment() {

    override fun setupContent() {
        (binding.titleView as PagoTextView).text = getString(R.string.pago_sort_title)
        // Missing arguments or a missing key give -1, which no ordinal matches, so no row is
        // checked; with 2, the third declared sorting gets the check.
        val current = arguments?.getInt("initial_sort_key", -1) ?: -1
        // Rows follow the enum's declaration order.
        val rows = BillUserSorting.values().map { sorting ->
            SimpleBottomSheetModel(
                id = sorting.name,
                text = getString(labelOf(sorting)),
                iconRightColor = ThemeProvider.theme.generalArrowsColor,
                iconRightUrl = if (sorting.ordinal == current) DimensionUtils.imageUrl("bills/ic_bill_list_check_checkbox") else null,
                listener = { pick(sorting) },
            )
        }
        adapter.cellManager.setItems(rows)
    }

    private fun pick(sorting: BillUserSorting) {
        // Posted on the parent's manager, so the listener must be registered there under
        // "sort_result".
        parentFragmentManager.setFragmentResult("sort_result", Bundle().apply { putInt("sort_key", sorting.ordinal) })
        dismiss()
    }

    /**
     * The when covers every value, so a new sorting fails to compile until it gets a label.
     */
    private fun labelOf(sorting: BillUserSorting): Int = when (sorting) {
        BillUserSorting.DUE_DATE_ASC -> R.string.pago_sort_due_date_asc
        BillUserSorting.DUE_DATE_DESC -> R.string.pago_sort_due_date_desc
        BillUserSorting.AMOUNT_ASC -> R.string.pago_sort_amount_asc
        BillUserSorting.AMOUNT_DESC -> R.string.pago_sort_amount_desc
        BillUserSorting.RECENT -> R.string.pago_sort_recent
        BillUserSorting.OLDEST -> R.string.pago_sort_oldest
        BillUserSorting.BY_COMPANY -> R.string.pago_sort_by_company
        BillUserSorting.BY_LOCATION -> R.string.pago_sort_by_location
    }
}
