package garvelix

import viewmodel.ActivityViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

public class GarveLixViewModel : ViewModel {

    public constructor(providerIcon: String, activityViewModel: ActivityViewModel) {
        this.providerIcon = providerIcon
        this.activityViewModel = activityViewModel
        // Null means no date has been picked yet.
        selectedDate = MutableStateFlow(null)
        // True once a date is picked. Eager sharing starts at construction, so the value is false
        // until then.
        uiState = selectedDate
            .map { it != null }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        // No replay or buffer, so alerts emitted while nothing collects are lost.
        showAlertFlow = MutableSharedFlow()
        // Read-only views keep emitting inside this view model.
        events = showAlertFlow.asSharedFlow()
        showDueDateCmdFlow = MutableSharedFlow()
        commands = showDueDateCmdFlow.asSharedFlow()
    }

    public val providerIcon: String

    public val activityViewModel: ActivityViewModel

    private val selectedDate: MutableStateFlow<LocalDate?>

    public val uiState: StateFlow<Boolean>

    private val showAlertFlow: MutableSharedFlow<AlertCommand>

    public val events: SharedFlow<AlertCommand>

    private val showDueDateCmdFlow: MutableSharedFlow<GarveLixCommands>

    public val commands: SharedFlow<GarveLixCommands>

    /** The screen's state: true once a date is picked (the action button's enabled state). */
    public val state: StateFlow<Boolean> get() = uiState

    /** The screen's start: ViewModelFlowCollector 0 (the provider icon goes to the activity view model). */
    public suspend fun loadDueDate(): Unit = ViewModelFlowCollector(this, 0)(viewModelScope)

    /** The date field's new date, an ISO date string (yyyy-MM-dd). */
    public fun onDueDateEdit(date: String) {
        selectedDate.value = LocalDate.parse(date)
    }

    /**
     * Hands the picked due date (the day's start in UTC, in milliseconds) to the screen that opened
     * this one and goes back.
     */
    public fun onActionButtonClick() {
        val date = selectedDate.value ?: return
        activityViewModel.setResult(DUE_DATE_RESULT_KEY, date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        activityViewModel.navigateBack()
    }

    public companion object {
        /** The result key the picked due date is set under. */
        public const val DUE_DATE_RESULT_KEY: String = "pick_due_date_result"
    }
}
