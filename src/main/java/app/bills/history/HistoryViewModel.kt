/*
 * Holds the bill-history screen state and decides when to fetch it. loadHistory either returns
 * early or launches a coroutine that collects the data source's history flow with a
 * HistoryCollector. That collector writes stateFlow and downloadState, while the UI reads the
 * read-only views.
 */
package app.bills.history

import viewmodel.ActivityViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.koin.ErrorHandlingViewModel
import stores.ContextBase
import bills.DownloadState
import app.auth.flow.HistoryDependencies
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.bills.flow.PositionCalculator
import android.content.SharedPreferences
import app.savedstate.SavedStateDelegate

class HistoryViewModel(
    val activityViewModel: ActivityViewModel,
    val dataSource: HistoryDependencies,
    val positionHelper: PositionCalculator,
    private val preferences: ContextBase,
    savedStateHandle: SavedStateHandle
) : ErrorHandlingViewModel() {

    /**
     * initialLoad stays true until the collector publishes its first list.
     */
    val stateFlow = MutableStateFlow(HistoryState(list = emptyList(), initialLoad = true))
    val readonlyState = stateFlow.asStateFlow()

    private val eventFlow = MutableSharedFlow<HistoryEvent>()
    val readonlyEvents = eventFlow.asSharedFlow()

    /**
     * Starts as NOT_DOWNLOADED and is read and written through SavedStateDelegate over the saved
     * state handle.
     */
    var downloadState: DownloadState by SavedStateDelegate(
        savedStateHandle,
        DownloadState.NOT_DOWNLOADED,
        false
    )

    /**
     * With force set, the cache check is skipped and a fetch always starts.
     */
    fun loadHistory(force: Boolean) {
        if (!force) {
            // A null store makes the safe call yield null, which counts as no refetch flag.
            val store = preferences.prefs.sharedPreferences as SharedPreferences?
            // An already downloaded history is reused unless a refetch was requested
            if (store?.getBoolean("SHOULD_FETCH_HISTORY", false) != true &&
                downloadState == DownloadState.DOWNLOADED
            ) {
                // Returns only when the flag is not true and a download already finished. If the
                // flag is true, a fetch runs even after a download.
                return
            }
        }
        // Each call that gets here starts a new collection, tied to viewModelScope.
        viewModelScope.launch {
            dataSource.getBillHistory()
                .collect(HistoryCollector(this@HistoryViewModel))
        }
    }
}
