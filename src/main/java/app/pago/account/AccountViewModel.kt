package app.pago.account

import androidx.lifecycle.ViewModel
import viewmodel.ActivityViewModel
import app.auth.flow.AccountRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * ViewModel responsible for managing and exposing the state of a specific account
 * that can be modified via the bottom sheet.
 */
class AccountViewModel(
    val repository: AccountRepository,
    val account: BottomSheetAccountState,
    val ioDispatcher: CoroutineDispatcher,
    val activityViewModel: ActivityViewModel
) : ViewModel() {
    /**
     * This flow has no replay and no buffer. An event emitted while nothing collects, such as when
     * the sheet is below STARTED, is lost.
     */
    val events = MutableSharedFlow<Unit>()

    /**
     * Read-only view of the events for collectors.
     */
    val eventFlow: SharedFlow<Unit> = events.asSharedFlow()

    /**
     * Current state of the account.
     */
    val stateFlow = MutableStateFlow(account)
}
