package app.pago.background

import app.auth.flow.AccountRepository as AccountDataSource
import app.auth.flow.ProviderRepository as UserRepository
import app.pago.syncdialog.SyncAccountUseCaseOptions as SyncAccountOptions
import app.pago.syncdialog.SyncAccountUseCase
import app.pago.syncdialog.SyncMode as SyncType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.pago.bills.ActionGlobalToWebView
import app.pago.ui.model.WebViewOptions
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.domain.models.provider.ProviderSyncScreenField
import app.pago.bills.domain.models.sync.AccountPrefillStrategy
import app.form.ProviderValueState
import inputregistry.InputStateRegistry
import inputstate.InputStateHolder
import app.ui.focus.BindingRegistry as FormController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewmodel.ActivityViewModel
import android.os.Bundle
import android.view.View
import app.pago.bills.domain.models.provider.SyncScreenFieldDokiModel
import app.pago.bills.domain.models.sync.PrefillFirstInputAndConnectStrategy
import com.upromania.galdenor.R
import model.PagoIntroModel
import app.pago.locale.LocalizedResources

class AccountPrefillViewModel(
    private val userRepository: UserRepository,
    val accountDataSource: AccountDataSource,
    private val accountId: Long,
    private val prefillStrategy: AccountPrefillStrategy,
    private val activityViewModel: ActivityViewModel,
    private val eventTracker: LocalizedResources,
    private val navArgs: SavedStateHandle,
    val syncAccountUseCase: SyncAccountUseCase,
) : ViewModel() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    lateinit var fullProviderModel: FullProviderModel

    var prefillUsername: String? = null

    private val formStateHolder = MutableStateFlow(SyncAccountUiState(providerName = "", inputFieldDetailsListVisibility = View.GONE, logoUrl = "", isRecoveryAvailable = false, isCreateAccountAvailable = false))
    val formStateFlow: StateFlow<SyncAccountUiState> = formStateHolder.asStateFlow()

    private val fieldsStateHolder = MutableStateFlow(listOf<ProviderSyncScreenField>())
    val fieldsStateFlow: StateFlow<List<ProviderSyncScreenField>> = fieldsStateHolder.asStateFlow()

    private val eventEmitter = MutableSharedFlow<Any>()
    val eventsFlow: SharedFlow<Any> = eventEmitter.asSharedFlow()

    val _state = InputStateRegistry(0)
    val prefillStateHolder = MutableStateFlow<String?>(null)
    val prefillStateFlow: StateFlow<String?> = prefillStateHolder.asStateFlow()

    fun startSync(interval: Boolean) {
        // Any validation error stops here, and no sync starts.
        if ((_state.controller as FormController).collectValues().isNotEmpty()) return
        // true selects QUICK_SYNC and false selects REGULAR.
        val syncType = if (interval) SyncType.SILENT_SYNC else SyncType.REGULAR
        // fullProviderModel is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        val model = fullProviderModel
        val inputStates = (_state.statesHolder as MutableStateFlow<*>).value as Map<*, *>

        // Entries whose value is not an InputStateHolder are dropped. The rest are cast to
        // ProviderValueState, so any other holder type throws. For example, {"user": holder with
        // "x", "n": 5} becomes {"user": "x"}.
        val dynamicFormData = inputStates
            .mapValues { (_, value) -> value as? InputStateHolder }
            .filterValues { it != null }
            .mapValues { (_, value) -> (value as ProviderValueState).getValue() }

        val syncOptions = SyncAccountOptions(
            accountId,
            model.uri,
            dynamicFormData as Map<String, String>,
            syncType
        )

        // The sync runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {
            syncAccountUseCase.createSyncFlow(syncOptions) { activityViewModel.setLoading(it) }
        }
    }

    /**
     * Only the first field in fieldsStateHolder receives the value; the other fields are left
     * unchanged.
     */
    fun setFieldValue(value: String) {
        // Nothing to set while there are no input states or no fields; the first field is read below
        if (((_state.statesFlow as StateFlow<*>).value as Map<*, *>).isEmpty()) return
        if (fieldsStateHolder.value.isEmpty()) return
        val fieldName = fieldsStateHolder.value[0].name
        // A missing holder throws Error rather than an Exception, so a catch (Exception) will not
        // handle it.
        val holder = ((_state.statesHolder as MutableStateFlow<*>).value as Map<*, *>)[fieldName] as InputStateHolder?
            ?: throw Error("No input state holder found for field $fieldName")
        // Cast to ProviderValueState will throw if we are not using the right holder implementation
        val valueState = holder as? ProviderValueState
            ?: throw Error(
                "The value $value is not of the same type as the input state holder $holder. \n" +
                        "Make sure you created a MutableInputStateFlow from your DokiDynamicFormModel and that you are assigning the correct type"
            )

        valueState.valueFlow.value = value
    }

    /** The sync screen's form state (provider name, logo, which links show). */
    val state: StateFlow<SyncAccountUiState> get() = formStateFlow

    /** The dispatcher the sync screen's event handling runs on. */
    val dispatcher: CoroutineDispatcher get() = ioDispatcher

    private val closeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits each time the sync screen is to close. */
    fun close(): SharedFlow<Unit> = closeEvents.asSharedFlow()

    /** The continue button: validates the form and starts a regular sync. */
    fun continueSync() = startSync(false)

    /** The cancel button: the screen closes. */
    fun cancelBack() {
        closeEvents.tryEmit(Unit)
    }

    /** A form field's help icon: its explanation, when the provider gives one. */
    fun onFieldClick(field: ProviderSyncScreenField) {
        if (field.detailsScreen.title != null || field.detailsScreen.message != null) {
            showFieldInputDetailsIntro(field)
        }
    }

    /** The explanation of one form field (where to find the value), as an intro sheet. */
    fun showFieldInputDetailsIntro(field: ProviderSyncScreenField) {
        val details = field.detailsScreen
        emitEvent(
            PagoIntroModel(
                title = details.title ?: field.label,
                subtitle = details.subtitle,
                message = details.message,
                link = details.logoUrl,
                dismissible = true
            )
        )
    }

    /** The data safety note's link: how the login details are kept (the secure details screen). */
    fun onDataSafetyClick() {
        activityViewModel.navigate(ActionOnlyNavDirections(R.id.actionToSecureDetails))
    }

    /**
     * The help text under the form, the recovery link (shown when the provider has a reset page):
     * that page opens, as SyncAccountSuspendAction's last mode does.
     */
    fun onPartnerIdNotWorkingHelpTextClick() {
        activityViewModel.navigate(ActionGlobalToWebView(WebViewOptions(fullProviderModel.resetCredentialUrl!!)))
    }

    /** The Digi error screen's reply: the sync of this screen's account is tried again. */
    fun onErrorScreenResult(bundle: Bundle) {
        if (bundle.getLong("digiErrorAccountId", -1L) == accountId) {
            startSync(false)
        }
    }

    private fun emitEvent(event: Any) {
        viewModelScope.launch { eventEmitter.emit(event) }
    }

    /*
     * Loads the form of the provider [accountId] names: its name, logo and links, one input state
     * per field (the first filled with the strategy's username), then the fields the screen lists;
     * an account to reconnect (PrefillFirstInputAndConnectStrategy) is connected at once.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            val model = userRepository.findProviderById(accountId)
            fullProviderModel = model
            val fields = model.syncScreenFields
            formStateHolder.value = SyncAccountUiState(
                providerName = model.name,
                isRecoveryAvailable = model.resetCredentialUrl != null,
                isCreateAccountAvailable = model.registerUrl != null,
                inputFieldDetailsListVisibility = if (fields.any { it.detailsScreen.title != null }) View.VISIBLE else View.GONE,
                logoUrl = model.logoUrl ?: ""
            )
            _state.statesHolder.value = fields.associate { it.name to SyncScreenFieldDokiModel(it).mapToDokiStateHolder(_state.controller) }
            fieldsStateHolder.value = fields
            if (prefillStrategy.username.isNotEmpty()) setFieldValue(prefillStrategy.username)
            if (prefillStrategy is PrefillFirstInputAndConnectStrategy) startSync(false)
        }
    }

    /** Acts on the screen's events until the scope ends: intro sheets go to the activity. */
    suspend fun handleEvents() {
        eventsFlow.collect { event ->
            if (event is PagoIntroModel) activityViewModel.showScreen(event)
        }
    }
}
