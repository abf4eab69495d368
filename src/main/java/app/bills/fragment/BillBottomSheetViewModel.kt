/*
 * Holds the state and the one-way signals of a bill bottom sheet. The init block starts
 * buildBottomSheet, which fills sheetFlow. The action extensions then push results out through
 * eventChannel, accountsFlow and pdfFlow. Screens observe the read-only views of these, not the
 * mutable ones.
 */
package app.bills.fragment

import app.freemium.domain.Auth0Step as AccessLevelSource
import viewmodel.ActivityViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.bills.BillBottomSheetInfoModel
import app.pago.bills.domain.models.bills.BillBottomSheetUiState
import app.pago.sync.PreloadDependencies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.pago.locale.LocalizedResources
import app.bills.flow.NavigationResolver
import app.auth.flow.AccountRepository
import app.auth.flow.LoadAccountsFlow as BillsRepository

// ==================== VIEW MODEL ====================
// ==================== PUBLIC ====================
/**
 * ViewModel for the bill bottom sheet.
 */
class BillBottomSheetViewModel (
    internal val accountRepository: AccountRepository,
    private val invoiceLocalRepository: BillsRepository,
    internal val bottomSheetInfoModel: BillBottomSheetInfoModel,
    internal val providerSource: AccessLevelSource,
    internal val resources: LocalizedResources,
    internal val activityViewModel: ActivityViewModel,
    internal val prefillUseCase: NavigationResolver,
    internal val invoiceRepository: PreloadDependencies,
    internal val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Holds a default BillBottomSheetUiState until buildBottomSheet emits the built one.
     */
    internal val sheetFlow = MutableStateFlow(BillBottomSheetUiState())
    val sheetSource = sheetFlow.asStateFlow()

    // Authentication
    internal val eventChannel = kotlinx.coroutines.channels.Channel<Any>(kotlinx.coroutines.channels.Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector. The buffered channel keeps events sent
     * before anyone collects, and send suspends only once the buffer is full.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * There is no replay or buffer, so emit waits for the current subscribers, and a signal
     * emitted with no subscriber is lost.
     */
    internal val accountsFlow = MutableSharedFlow<Unit>()
    val accountSource = accountsFlow.asSharedFlow()
    private val actionsFlow = MutableSharedFlow<Unit>()
    val actionSource = actionsFlow.asSharedFlow()
    /**
     * Both PDF rows emit into this flow, so the signal itself does not say which PDF was asked
     * for.
     */
    internal val pdfFlow = MutableSharedFlow<Unit>()
    val pdfSource = pdfFlow.asSharedFlow()

    /**
     * Runs on ioDispatcher inside viewModelScope, so the build is cancelled if the view model is
     * cleared before it finishes.
     */
    init {
        viewModelScope.launch(ioDispatcher) { buildBottomSheet() }
    }
}
