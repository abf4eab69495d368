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
import analytics.tracking.AnalyticsEvents
import app.pago.bills.sdkApi.models.DalraLixUserActionResult
import app.pago.coroutine.MultiStepCoroutine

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

    /** What the settings screen shows while its view lives: a failed deactivation. */
    val state: SharedFlow<Unit> get() = deactivationErrors

    /**
     * The host app's deactivation confirmation came back: confirmed deactivates the bills SDK,
     * anything else counts as cancelled.
     */
    fun onBiometricJobFinished(confirmed: Boolean) {
        val result = if (confirmed) DalraLixUserActionResult.Success else DalraLixUserActionResult.Canceled
        viewModelScope.launch(block = MultiStepCoroutine(result, this, 18))
    }

    /** The "my consents" tap, logged before the screen moves on. */
    fun onMyConsentsClicked() {
        AnalyticsEvents.logEvent(null, "pago_settings_my_consents")
    }
}
