package qualenix

import viewmodel.ActivityViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.bills.PagoBillsManager
import app.auth.flow.ResponseDependencies
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import garvelix.ViewModelFlowCollector

class SettingsViewModel(
    val activityViewModel: ActivityViewModel,
    val billsRepository: ResponseDependencies?,
    val pagoBillsManager: PagoBillsManager
) : ViewModel() {

    /**
     * Default arguments give no replay and no buffer: emit suspends until every subscriber has the
     * value, and emissions with no collector are dropped.
     */
    val pendingEvents = MutableSharedFlow<Any>()

    val pendingEventsFlow: SharedFlow<Any> = pendingEvents.asSharedFlow()

    val navigationEvents = MutableSharedFlow<Any>()

    val navigationEventsFlow: SharedFlow<Any> = navigationEvents.asSharedFlow()

    /** Fires when turning the bills service off failed. */
    val deactivationErrors = MutableSharedFlow<Unit>()

    init {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = ViewModelFlowCollector(this, 1))
    }

}
