package viewmodel

import app.pago.sync.PreloadStatus
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.scan.ErrorDialogFlow
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections
import app.dialog.DialogModel
import app.navigation3.ChangeSubscriptionTierDialog
import app.payload.Payload
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import tieroffer.TierOffer
import app.navigation3.core.Destination
import app.intro.model.EmptyArgs
import app.intro.model.PagoBackgroundState
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.Job
import app.pago.locale.LocalizedResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import model.PagoItemsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.PagoIntroModel
import optional.OptionalValue

/**
 * The view model the pago screens share with their host activity. The screens' view models call
 * it to move on (navigate, showScreen, navigateUp), to show the loading overlay, an error, a
 * dialog or an intro, and to set the toolbar title; the host collects the flows below and does it.
 */
class ActivityViewModel(@JvmField val localizedResources: LocalizedResources) : ViewModel() {

    /** Screens and navigation actions to open; the Boolean tells the host to drop the current one first. */
    val navigationEvents = Channel<Pair<Any?, Boolean>?>(Channel.UNLIMITED)

    /** Compose routes to open. */
    val navigateEvents = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** One event per step back. */
    val navigateUpEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /** Pops the back stack once. */
    val popBackStackEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /** Pops back to a route, keeping it. */
    val popUpToEvents = MutableSharedFlow<String>(extraBufferCapacity = 16)

    val toolbarTitle = MutableStateFlow<String?>(null)

    /** The background the current screen asked for. */
    val backgroundState = MutableStateFlow<PagoBackgroundState>(EmptyArgs)
    val backgroundImageVisibility = MutableStateFlow(true)

    /** The loading overlay over the current screen. */
    val overlayVisibility = MutableStateFlow(false)

    /** The error or dialog shown over the screens, null when none is. */
    val dialogState = MutableStateFlow<Any?>(null)

    /** The intro or dialog shown in the modal sheet, and whether the sheet is up. */
    val modalState = MutableStateFlow<PagoIntroModel?>(null)
    val isModalVisible = MutableStateFlow(false)

    /** The dialog model shown (BaseComposeActivity's back press dismisses it with its result). */
    val dialogHolder: StateFlow<PagoIntroModel?> get() = modalState

    /** True while a flow must not be left with back (a payment being confirmed, for one). */
    val shouldBlockBack = MutableStateFlow(false)

    /** One event per up press held back by the block. */
    val blockedBackEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /** Keeps the host activity's over-the-air strings up to date while a screen shows. */
    val trackDistributionEvents = DistributionEventsTracker()

    /** Lifts the back block once the screen that unblocked back stops. */
    val checkActiveTerminals = ActiveTerminalsCheck(shouldBlockBack)

    fun navigate(route: String) {
        navigateEvents.tryEmit(route)
    }

    fun navigate(directions: NavDirections) {
        navigationEvents.trySend(Pair(directions, false))
    }

    fun navigate(screen: DialogModel) {
        navigationEvents.trySend(Pair(screen, false))
    }

    /** A compose destination (its route, key and nav model), handled like the other screens. */
    fun navigate(destination: Destination) {
        navigationEvents.trySend(Pair(destination, false))
    }

    /**
     * The Koin parameters of the change-tier screen's view model (di.DependencyFactory 9) for
     * [dialog]: the dialog, the [payload], the offer's close callback [onClosed] and this view
     * model; the caller adds the freemium activity's view model last.
     */
    fun getDowngradeAction(dialog: ChangeSubscriptionTierDialog, payload: Payload, onClosed: () -> Unit): ParametersHolder =
        parametersOf(dialog, payload, TierOffer(onClosed), this)

    /** Shows a dialog screen (the subscription result dialogs post theirs here). */
    fun post(screen: DialogModel) {
        navigate(screen)
    }

    /** Shows an intro screen (a campaign's end screen, the gratuity end intro). */
    fun showScreen(nextScreen: PagoIntroModel?) {
        if (nextScreen != null) showDialog(nextScreen)
    }

    fun showScreen(nextScreen: DialogModel?) {
        if (nextScreen != null) navigate(nextScreen)
    }

    /** Goes back one screen (the card list after a card is picked). */
    fun navigateBack() {
        navigateUp()
    }

    private val resultHandlers = HashMap<String, (Any?) -> Unit>()

    /** A screen's handler for the result another screen sets under [key] (the delete card dialog's). */
    fun registerResultHandler(key: String, handler: (Any?) -> Unit) {
        resultHandlers[key] = handler
    }

    /** Hands [result] to the handler registered under [key], if any. */
    fun setResult(key: String, result: Any?) {
        resultHandlers[key]?.invoke(result)
    }

    /** The provider icon of the screen in front (the scan-and-pay-later due-date screen's). */
    val providerIcon = MutableStateFlow<String?>(null)

    fun setProviderIcon(icon: String) {
        providerIcon.value = icon
    }

    /** Pops the back stack down to a destination id, keeping it (the host pops on an Int). */
    fun navigateBackTo(destinationId: Int) {
        navigationEvents.trySend(Pair(destinationId, false))
    }

    /** Opens the screen a screen's action leads to (the location detail's change action). */
    fun postResult(result: Any) {
        navigationEvents.trySend(Pair(result, false))
    }

    /** The top bar's edit flag of the card list (delete mode), unset until the top bar sets it. */
    val flowStateHolder = MutableStateFlow<OptionalValue?>(null)

    fun navigateUp() {
        navigateUpEvents.tryEmit(Unit)
    }

    fun setTitle(titleId: Int) {
        toolbarTitle.value = localizedResources.getLocalizedString(titleId)
    }

    fun setDispatchTarget(state: PagoBackgroundState) {
        backgroundState.value = state
    }

    /** The pending delayed loading indicator (DelayedLoadingTask), cancelled when a result arrives. */
    var loadingJob: Job? = null

    /**
     * The view-based hosts' (BaseComposeActivity) own requests: a loading dialog on/off, an intro
     * sheet and an items bottom sheet; the activity shows each while started.
     */
    val showLoading = MutableSharedFlow<Boolean>(extraBufferCapacity = 16)
    val introSheetEvents = MutableSharedFlow<PagoIntroModel>(extraBufferCapacity = 16)
    val bottomSheetEvents = MutableSharedFlow<PagoItemsModel>(extraBufferCapacity = 16)

    fun showLoading(isLoading: Boolean) {
        setLoading(isLoading)
    }

    fun handleError(error: PagoErrorResponse) {
        showError(error)
    }

    fun handleError(result: PagoResult.Error) {
        showError(result.error)
    }

    fun onError(error: PagoErrorResponse) {
        showError(error)
    }

    fun showError(result: PagoResult.Error) {
        showError(result.error)
    }

    fun setLoading(isLoading: Boolean) {
        overlayVisibility.value = isLoading
    }

    fun setBusy(busy: Boolean) {
        setLoading(busy)
    }

    /** The error shows as a dialog (ErrorDialogFlow: the server's texts, else the generic ones). */
    fun showError(error: PagoErrorResponse) {
        overlayVisibility.value = false
        dialogState.value = error
        viewModelScope.launch { ErrorDialogFlow(this@ActivityViewModel, error).run() }
    }

    fun dismissDialog(result: Any?) {
        dialogState.value = null
    }

    fun showDialog(model: PagoIntroModel) {
        modalState.value = model
        isModalVisible.value = true
    }

    fun showIntro(model: PagoIntroModel) {
        showDialog(model)
    }

    fun onModalDismissed(model: PagoIntroModel?) {
        onModalClosed()
    }

    fun onModalClosed() {
        isModalVisible.value = false
        modalState.value = null
    }

    fun dismissBottomSheet() {
        onModalClosed()
    }

    /** Messages the bills screens post for the host to show; they post "" after changing the accounts. */
    /** The bills SDK's latest data preload status (BillsViewModel forwards every non-null one). */
    val billsPreload = MutableStateFlow<PreloadStatus?>(null)

    /** The invoice PDFs written to the session's files, one per shown invoice (the preload's invoice writer). */
    val invoicePdfFiles = MutableSharedFlow<java.io.File>(extraBufferCapacity = 16)

    fun setBillsPreload(status: PreloadStatus) {
        billsPreload.value = status
    }

    val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)

    fun postMessage(message: String) {
        messages.tryEmit(message)
    }

    /**
     * Ends the add-card flow once the card's authorisation page has reached its back URL: the
     * loading overlay goes and the authorisation screen is popped, back to the screen the flow
     * was started from.
     */
    suspend fun completeCardFlow() {
        setLoading(false)
        popBackStackEvents.emit(Unit)
    }

    /* The location form's requests to the host: find the device's location, search an address. */
    val currentLocationRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /** Whether the form fills its address from the device's location (false: it doesn't). */
    val useCurrentLocationFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 16)

    val addressSearches = MutableSharedFlow<String>(extraBufferCapacity = 16)

    fun requestCurrentLocation() {
        currentLocationRequests.tryEmit(Unit)
    }

    fun searchAddress(query: String) {
        addressSearches.tryEmit(query)
    }
}
