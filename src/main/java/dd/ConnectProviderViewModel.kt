/*
 * Drives the screen that waits for a provider account to sync and then shows the outcome. One
 * SyncProviderStatusState flow starts in a loading state, and init looks up the provider to get
 * its logo. If a status is passed in, init shows it at once. Otherwise it starts a timeout job
 * that waits pollTimer's deadline (given as 20000 ms) and, when there is a sessionId, a
 * ProviderSyncPoller that is handed this view model. The success, error and timeout states all go
 * through setFinalUiState, which fixes the actions run by the primary button, the secondary button
 * and close. handleAction turns those actions into one-shot events for the screen to navigate by.
 */
package dd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.domain.models.sync.SyncAccountErrorType
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import com.upromania.galdenor.R
import viewmodel.ActivityViewModel
import timing.JobHolder
import app.pago.compose.ProviderStatus
import app.pago.compose.SyncAccountAction
import app.pago.compose.SyncProviderStatusState
import app.pago.compose.ProviderSyncPoller
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.pago.locale.LocalizedResources
import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository

/**
 * timeoutMs is the argument passed to findProviderById. A non-null syncStatusModel skips polling
 * and shows that status. initDispatcher runs both the provider lookup and the poller, and defaults
 * to IO.
 */
class ConnectProviderViewModel(
  private val timeoutMs: Long,
  val sessionId: Long?,
  private val providerRepo: ProviderRepository,
  val accountRepo: AccountRepository,
  val activityViewModel: ActivityViewModel,
  val resources: LocalizedResources,
  private val isNewAccount: Boolean,
  syncStatusModel: SyncAccountStatusModel.ParcelableSyncAccountStatusModel?,
  initDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

  /**
   * Starts as the loading screen: the loading title and the syncing animation, with no button
   * texts and an empty icon until the provider lookup fills it in.
   */
  private val _uiState = MutableStateFlow(
    SyncProviderStatusState(
      providerIcon = "",
      headerText = resources.getLocalizedString(R.string.pago_sync_acc_loading_title),
      bodyText = "",
      isBodyTextVisible = true,
      isLottieVisible = true,
      lottieFile = "bills/animation/connect_provider_status_syncing",
      primaryBtnText = "",
      secondaryBtnText = null,
      syncState = ProviderStatus.LOADING,
    )
  )

  val uiState: StateFlow<SyncProviderStatusState> = _uiState.asStateFlow()

  /**
   * These flows have no replay or buffer, so an emit while nothing collects is dropped. The screen
   * must be collecting before any button action can reach it.
   */
  private val _event = MutableSharedFlow<CommonEvent>()
  val event: SharedFlow<CommonEvent> = _event.asSharedFlow()

  /**
   * init puts the timeout job into pollTimer.job, and onFinalState and onCleared cancel it. For
   * example, if no outcome arrives within 20000 ms, the timeout state appears; an error reported
   * at 5000 ms cancels the job first.
   */
  private val pollTimer: JobHolder = JobHolder(
    deadline = 20000L,
    block = this::refreshSyncData,
    scope = viewModelScope
  )

  /**
   * Only the provider lookup launched in init sets this. The WRONG_CREDENTIALS branch of
   * showError, refreshSyncData and the SUCCESS action all read it. Reading it before the lookup
   * finishes throws UninitializedPropertyAccessException.
   */
  lateinit var fullProviderModel: FullProviderModel
  /**
   * onCloseClick runs this. It stays TRY_AGAIN until a final state replaces it.
   */
  var navigationAction: SyncAccountAction = DEFAULT_ACTION

  /**
   * A signal kept apart from event; only restartSync emits it.
   */
  private val _navigationEvent = MutableSharedFlow<Unit>()
  val navigationEvent: SharedFlow<Unit> = _navigationEvent.asSharedFlow()

  private val _resultEvent = MutableSharedFlow<Unit>()
  val resultEvent: SharedFlow<Unit> = _resultEvent.asSharedFlow()

  /**
   * The primary and secondary actions of the current final state. Both are null until one is set,
   * and handleAction ignores a null action.
   */
  private var actionResult: SyncAccountAction? = null
  private var fallbackAction: SyncAccountAction? = null
  /**
   * The last job started by showMessage; onFinalState cancels it.
   */
  private var loadingJob: Job? = null
  var pendingCount = 0

  /** The final state's buttons, as the sync poller (ProviderSyncPoller) sets them. */
  var primaryAction by this::actionResult
  var secondaryAction by this::fallbackAction
  /**
   * Hands out the mutable flow itself, so whoever holds the view model can write the state
   * directly.
   */
  val loadingState get() = _uiState
  /**
   * Stops the timeout job and the message job without changing what is shown.
   */
  fun onSyncFinished() = onFinalState()

  init {
    // Runs on initDispatcher. Any later step that needs fullProviderModel must wait on this job.
    val providerJob = viewModelScope.launch(initDispatcher) {
      // The provider whose account syncs: its logo heads the screen.
      fullProviderModel = providerRepo.findProviderById(timeoutMs)
      _uiState.value = _uiState.value.copy(providerIcon = fullProviderModel.providerLogo)
    }

    if (syncStatusModel != null) {
      // The error path cancels jobs (no timeout has been started on this path). It then joins the
      // provider lookup before showError, because showError may read fullProviderModel.
      if (syncStatusModel is SyncAccountStatusModel.Error) {
        onFinalState()
        viewModelScope.launch {
          providerJob.join()
          showError(syncStatusModel)
        }
      } else if (syncStatusModel is SyncAccountStatusModel.Success) {
        // Success needs no provider data, so it is shown at once. Both its primary button and back
        // run SUCCESS, which emits ProviderResetClose.
        setFinalUiState(
          headerText = resources.getLocalizedString(R.string.pago_sync_success),
          bodyText = "",
          lottieFile = "bills/animation/connect_provider_status_success",
          primaryBtnText = resources.getLocalizedString(R.string.pago_continue),
          secondaryBtnText = null,
          syncState = ProviderStatus.SUCCESS,
          selectedAction = SyncAccountAction.SUCCESS,
          buttonAction = null,
          backAction = SyncAccountAction.SUCCESS,
        )
      }
    }

    if (syncStatusModel == null) {
      // No status yet: start the timeout and keep polling
      pollTimer.job = viewModelScope.launch {
        // delay suspends here, so cancelling pollTimer.job before the deadline means
        // refreshSyncData never runs.
        delay(pollTimer.deadline)
        pollTimer.block()
      }
      // With no sessionId nothing polls. The loading state then lasts until the timeout or until a
      // call arrives from outside.
      if (sessionId != null) {
        viewModelScope.launch(initDispatcher) {
          ProviderSyncPoller(this@ConnectProviderViewModel).run()
        }
      }
    }
  }

  private fun setFinalUiState(
    headerText: String,
    bodyText: String,
    lottieFile: String,
    primaryBtnText: String,
    secondaryBtnText: String?,
    syncState: ProviderStatus,
    selectedAction: SyncAccountAction,
    buttonAction: SyncAccountAction?,
    backAction: SyncAccountAction,
  ) {
    // Cancels first, so a pending timeout or message job cannot overwrite the outcome about to be
    // shown.
    onFinalState()

    // These three values fix what onTryAgainClick, onLeaveClick and onCloseClick run until the
    // next final state.
    actionResult = selectedAction
    fallbackAction = buttonAction
    navigationAction = backAction

    // copy keeps providerIcon and every field not listed here. The animation is hidden even though
    // lottieFile changes.
    _uiState.value = _uiState.value.copy(
      isLottieVisible = false,
      syncState = syncState,
      secondaryBtnText = secondaryBtnText,
      primaryBtnText = primaryBtnText,
      headerText = headerText,
      bodyText = bodyText,
      lottieFile = lottieFile,
      isBodyTextVisible = true,
    )
  }

  private fun onFinalState() {
    pollTimer.job?.cancel()
    loadingJob?.cancel()
  }

  fun showError(status: SyncAccountStatusModel.Error) {
    when (status.type) {
      SyncAccountErrorType.DIGI -> {
        if (sessionId == null) return
        viewModelScope.launch {
        }
      }

      SyncAccountErrorType.WRONG_CREDENTIALS -> {
        // With a reset URL, the secondary button reads account recovery and runs FORGOT_ACCOUNT.
        // Without one, it reads cancel and goes home. Try again and back both restart the sync.
        val buttonAction = if (fullProviderModel.resetCredentialUrl != null) {
          SyncAccountAction.FORGOT_ACCOUNT
        } else {
          SyncAccountAction.CLOSE_AND_GO_HOME
        }
        val secondaryAction = if (fullProviderModel.resetCredentialUrl != null) {
          resources.getLocalizedString(R.string.pago_account_recovery)
        } else {
          resources.getLocalizedString(R.string.pago_cancel)
        }

        // The status's own title and message are used first; if either is null, it falls back to
        // the general error string.
        setFinalUiState(
          headerText = status.errorTitle ?: resources.getLocalizedString(R.string.pago_general_error_title),
          bodyText = status.errorMessage
            ?: resources.getLocalizedString(R.string.pago_sync_error_general_body),
          lottieFile = "bills/animation/connect_provider_status_error",
          primaryBtnText = resources.getLocalizedString(R.string.pago_try_again),
          secondaryBtnText = secondaryAction,
          syncState = ProviderStatus.ERROR,
          selectedAction = SyncAccountAction.TRY_AGAIN,
          buttonAction = buttonAction,
          backAction = SyncAccountAction.TRY_AGAIN,
        )
      }

      // The primary button connects another provider and cancel goes home, but back still runs
      // TRY_AGAIN.
      SyncAccountErrorType.OTHER ->
        setFinalUiState(
          headerText = status.errorTitle ?: resources.getLocalizedString(R.string.pago_general_error_title),
          bodyText = status.errorMessage
            ?: resources.getLocalizedString(R.string.pago_sync_error_general_body),
          lottieFile = "bills/animation/connect_provider_status_error",
          primaryBtnText = resources.getLocalizedString(R.string.pago_sync_connect_another),
          secondaryBtnText = resources.getLocalizedString(R.string.pago_cancel),
          syncState = ProviderStatus.ERROR,
          selectedAction = SyncAccountAction.CONNECT_ANOTHER,
          buttonAction = SyncAccountAction.CLOSE_AND_GO_HOME,
          backAction = SyncAccountAction.TRY_AGAIN,
        )

      // A single continue button goes home, while back goes to the entry point instead.
      SyncAccountErrorType.EBLOC ->
        setFinalUiState(
          headerText = status.errorTitle ?: resources.getLocalizedString(R.string.pago_general_error_title),
          bodyText = status.errorMessage
            ?: resources.getLocalizedString(R.string.pago_sync_error_general_body),
          lottieFile = "bills/animation/connect_provider_status_error",
          primaryBtnText = resources.getLocalizedString(R.string.pago_continue),
          secondaryBtnText = null,
          syncState = ProviderStatus.ERROR,
          selectedAction = SyncAccountAction.CLOSE_AND_GO_HOME,
          buttonAction = SyncAccountAction.CLOSE_AND_GO_HOME,
          backAction = SyncAccountAction.CLOSE_AND_GO_TO_ENTRYPOINT,
        )
    }
  }

  fun showMessage(msgRes: Int) {
    val msg = resources.getLocalizedString(msgRes)
    // A repeated message returns before launching, so loadingJob keeps the earlier job.
    if (uiState.value.bodyText == msg) return

    // Stored so onFinalState can cancel it. If it is cancelled before it runs, a late message does
    // not replace the final body text.
    loadingJob = viewModelScope.launch {
      _uiState.value = _uiState.value.copy(bodyText = msg)
    }
  }

  override fun onCleared() {
    pollTimer.job?.cancel()
  }

  /**
   * FORGOT_ACCOUNT and CONNECT_ANOTHER both emit ProviderResetOpenOAuth. TRY_AGAIN goes out on
   * navigationEvent rather than event.
   */
  fun handleAction(action: SyncAccountAction?) {
    when (action) {
      SyncAccountAction.TRY_AGAIN -> restartSync()
      SyncAccountAction.FORGOT_ACCOUNT -> viewModelScope.launch {
        _event.emit(CommonEvent.ProviderResetOpenOAuth)
      }

      SyncAccountAction.CONNECT_ANOTHER -> {
        viewModelScope.launch {
          _event.emit(CommonEvent.ProviderResetOpenOAuth)
        }
      }

      SyncAccountAction.CLOSE_AND_GO_HOME -> {
        viewModelScope.launch {
          _event.emit(CommonEvent.ProviderResetGoHome)
        }
      }

      SyncAccountAction.CLOSE_AND_GO_TO_ENTRYPOINT -> closeAndGoToEntryPoint()
      SyncAccountAction.SUCCESS -> {
        viewModelScope.launch {
          _event.emit(CommonEvent.ProviderResetClose(providerId = fullProviderModel.id))
        }
      }
      null -> Unit
    }
  }

  /** The primary button: the action of the final state shown. */
  fun onTryAgainClick() = handleAction(actionResult)

  /** The secondary button. */
  fun onLeaveClick() = handleAction(fallbackAction)

  /** The close icon: the same as going back. */
  fun onCloseClick() = handleAction(navigationAction)

  fun closeAndGoToEntryPoint() {
    viewModelScope.launch {
      _event.emit(CommonEvent.ProviderResetEntryPoint)
    }
  }

  /**
   * The deadline passed with no final state: the sync takes too long. The poller goes on, and its
   * outcome replaces this state when it comes.
   */
  private fun refreshSyncData() {
    // Reads fullProviderModel.name, so the provider lookup must have finished by the deadline. The
    // name is the one argument String.format applies to the body string.
    setFinalUiState(
      headerText = resources.getLocalizedString(R.string.pago_sync_too_long_title),
      bodyText = String.format(resources.getLocalizedString(R.string.pago_sync_too_long_body), fullProviderModel.name),
      lottieFile = "bills/animation/connect_provider_status_neutral",
      primaryBtnText = resources.getLocalizedString(R.string.pago_sync_connect_another),
      secondaryBtnText = resources.getLocalizedString(R.string.pago_cancel),
      syncState = ProviderStatus.TIMEOUT,
      selectedAction = SyncAccountAction.CONNECT_ANOTHER,
      buttonAction = SyncAccountAction.CLOSE_AND_GO_HOME,
      backAction = SyncAccountAction.TRY_AGAIN,
    )
  }

  /** Closes this screen: the sync form under it takes the login again and syncs anew. */
  private fun restartSync() {
    viewModelScope.launch {
      _navigationEvent.emit(Unit)
    }
  }

  companion object {
    private val DEFAULT_ACTION = SyncAccountAction.TRY_AGAIN
  }
}
