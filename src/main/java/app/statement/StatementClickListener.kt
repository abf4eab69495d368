/*
 * Handles clicks on the statement sheet's controls, with selector choosing the action: 0
 * dismisses, 1 opens a picker for the start date, 2 opens one for the end date bounded by the
 * stored start date, and any other value sends the generate request. Picked dates return through
 * DatePickedListener with index 0 or 1. The request is built only from values already held in the
 * view model.
 */
package app.statement

import android.app.DatePickerDialog
import android.icu.util.Calendar
import android.view.View
import io.reactivex.rxjava3.core.Single
import consumers.ConsumerAdapter
import com.upromania.galdenor.R
import galdenor.statement.GaldeNorFinancialTransactionsAccountStatementGenerateRequest
import java.util.Locale

class StatementClickListener(
    private val fragment: AccountStatementFragment,
    private val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (selector) {
            0 -> fragment.dismiss()
            1 -> {
                // The picker opens on today rather than on the current start date, and maxDate
                // stops it from offering future days.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                val context = fragment.requireContext()
                val listener = DatePickedListener(
                    0,
                    fragment
                    )

                DatePickerDialog(context, R.style.DesignDatePickerDialogTheme, listener, year, month, day).apply {
                    datePicker.maxDate = calendar.time.time
                }.show()

            }
            // Does nothing when no start date is stored; otherwise the picker allows only days
            // from the start date to today, with startDate keeping the current time of day since
            // only year, month and day are overwritten.
            2 -> {
                (fragment.viewModel.dateFilter.value as SimpleDate?)?.let { fromDate ->
                    val startDate = Calendar.getInstance().apply {
                        set(Calendar.YEAR, fromDate.year)
                        set(Calendar.MONTH, fromDate.month)
                        set(Calendar.DAY_OF_MONTH, fromDate.day)
                    }
                    val calendar = Calendar.getInstance()
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DAY_OF_MONTH)

                    val context = fragment.requireContext()
                    val listener = DatePickedListener(
                        1,
                        fragment
                        )

                    DatePickerDialog(context, R.style.DesignDatePickerDialogTheme, listener, year, month, day).apply {
                        datePicker.minDate = startDate.time.time
                        datePicker.maxDate = calendar.time.time
                    }.show()
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                // The product id comes from the item stored in dialogState.
                val id = (viewModel.dialogState.value as financials.StatementsFilterProductData?)?.getId()
                // Both dates are sent as their toString text.
                val dateFrom = viewModel.dateFilter.value?.toString()
                val dateTo = viewModel.selectedDate.value?.toString()
                val statementFormat = viewModel.rangeState.value as exports.ExportFormat?
                if (id != null && dateFrom != null && dateTo != null && statementFormat != null) {
                    // Reached only when the product, both dates and the format are all set,
                    // otherwise the click has no effect; the format is the constant's name
                    // lowercased with Locale.ROOT, so it does not vary with the device locale.
                    val request = GaldeNorFinancialTransactionsAccountStatementGenerateRequest(
                        id,
                        dateFrom,
                        dateTo,
                        statementFormat.name.lowercase(Locale.ROOT)
                        )
                    // Callback 4 marks loading on subscribe, callback 5 puts the response into
                    // errorState for the result handler, and callback 1 records an error.
                    viewModel.config.add(
                        Single.defer { viewModel.repository.createStatement(request) }.doOnSubscribe(
                            StatementConsumer(StatementViewModelCallback(viewModel, 4), 1)
                            ).subscribe(
                            StatementConsumer(StatementViewModelCallback(viewModel, 5), 2),
                            ConsumerAdapter(StatementViewModelCallback(viewModel, 1), 27)
                            )
                        )
                }
            }
        }
    }
}
