/*
 * Turns each result of the bill-history flow into screen state. Errors go to the activity view
 * model, and a finished loading signal clears the spinner. A success list is sorted newest first
 * and split into calendar months. Each month gets a header label, and the groups are flattened
 * into one list published on the view model's state flow. The collector then marks the download
 * state as downloaded, which loadHistory checks before fetching again.
 */
package app.bills.history

import app.pago.bills.domain.models.history.list.HistoryBaseItem
import app.pago.bills.domain.models.history.list.HistoryHeaderItem
import app.pago.core.sdkApi.PagoResult
import bills.DownloadState
import app.bills.flow.PositionCalculator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class HistoryCollector(
    private val viewModel: HistoryViewModel
) : FlowCollector<PagoResult<*>> {
    /**
     * Values arrive one at a time in flow order. A Loading(true) does nothing here; only
     * Loading(false) clears the loading indicator.
     */
    override suspend fun emit(value: PagoResult<*>) {
        when (value) {
            is PagoResult.Error -> viewModel.activityViewModel.showError(value.error)
            is PagoResult.Loading -> if (!value.isLoading) viewModel.activityViewModel.setLoading(false)
            is PagoResult.Success<*> -> {
                (value.data as Iterable<HistoryBaseItem>)
                    .sortedByDescending { item -> item.timestamp }
                    // Items are grouped by the first millisecond of their month
                    .groupBy { item ->
                        val calendar = Calendar.getInstance()
                        // The item's time is reset to the first millisecond of its month, in the
                        // default time zone. For example, 17 March at 14:25:10.500 becomes 1 March
                        // at 00:00:00.000, so every March item shares one key.
                        calendar.timeInMillis = item.timestamp
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        calendar.timeInMillis
                    }
                    .mapValues { (timestamp, entries) ->
                        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = timestamp
                        // The year is only shown for months outside the current year
                        val pattern = if (currentYear == calendar.get(Calendar.YEAR)) "MMMM" else "MMMM yyyy"
                        val monthLabel = SimpleDateFormat(pattern)
                            .format(calendar.time)
                            .uppercase(Locale.ROOT)
                        // Positions are computed from the index inside the month and the month's
                        // size, not the whole list.
                        entries.forEachIndexed { index, entry ->
                            entry.position = PositionCalculator.positionOf(index, entries.size)
                        }
                        val header = HistoryHeaderItem(monthLabel)
                        // The header goes before its entries, so the flattened list alternates one
                        // header followed by that month's items.
                        ArrayList<Any>().apply {
                            add(header)
                            addAll(entries)
                        }
                    }.values
                    .flatten()
                    .let { entries ->
                        viewModel.stateFlow.value = HistoryState(entries, false)
                    }

                // This is set only after the new state has been published.
                viewModel.downloadState = DownloadState.DOWNLOADED
            }
        }
    }
}
