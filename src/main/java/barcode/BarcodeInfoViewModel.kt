/*
 * Drives the scanned-bill form. loadBarcodeInfo reads the provider into fullProviderModel and
 * passes the barcode's invoice flow to a ResultCollector. loadUiState then picks the provider
 * barcode entry whose length matches the scanned barcode, builds the UI state and switches each
 * form field's validation on or off. All fields share one BindingRegistry, so startSync and
 * createBill check them together before a silent account sync, a payment action or a save. Results
 * go out through shared flows and activityViewModel, and fullProviderModel must be set before any
 * method that reads it.
 */
package barcode

import viewmodel.ActivityViewModel
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.error.NavigateToFreemiumArgs
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.ui.barcodeInfo.model.BarcodeInfo
import app.pago.core.sdkApi.PagoDynamicErrorAction
import app.freemium.domain.Auth0Step
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.upromania.galdenor.R
import field.FormField
import app.ui.focus.BindingRegistry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.bills.flow.BillPaymentRepository
import app.bills.flow.PaymentStartFlowFactory
import app.auth.flow.AccountRepository
import repository.ProviderRepository
import billdetails.ProviderInfoDetail
import wa.ProviderStatus
import app.pago.syncdialog.SyncAccountUseCase
import app.pago.syncdialog.SyncAccountUseCaseOptions
import app.pago.syncdialog.SyncMode
import timber.log.Timber
import validation.AmountValidator
import validation.FieldValidator
import app.koin.ErrorHandlingViewModel
import app.auth.flow.ProviderInvoiceFlow
import app.auth.flow.ScanInvoiceFlow
import app.pago.bills.data.dto.CreateBillModel
import app.pago.core.sdkApi.PagoResult
import app.pago.bills.domain.models.bills.FullBillModel
import app.pago.bills.domain.models.bills.ScanInvoiceResponseModel
import ui.background.ItemPosition

class BarcodeInfoViewModel(
    val activityViewModel: ActivityViewModel,
    private val providerRepo: ProviderRepository,
    private val barcodeRepository: AccountRepository,
    private val barcodeInfo: BarcodeInfo,
    private val auth0Step: Auth0Step,
    val syncUseCase: SyncAccountUseCase,
    private val providerRepository: BillPaymentRepository,
    private val providerUseCase: PaymentStartFlowFactory,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ErrorHandlingViewModel() {
    /**
     * Assigned only by loadBarcodeInfo; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fullProviderModel: FullProviderModel

    /**
     * Stays null until loadUiState finds a matching barcode entry, and submitEnabled maps that
     * null to false.
     */
    private val uiStateFlow = MutableStateFlow<BarcodeInfoUiState?>(null)
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Like the other shared flows here, it has no replay or buffer: an emit with no collector is
     * dropped, and with collectors it suspends until each has received the value.
     */
    private val navigationFlow = MutableSharedFlow<Navigation>()
    val navigationEvents = navigationFlow.asSharedFlow()

    private val eventFlow = MutableSharedFlow<Event>()
    val eventEvents = eventFlow.asSharedFlow()

    private val dialogFlow = MutableSharedFlow<Dialog>()
    val dialogEvents = dialogFlow.asSharedFlow()

    /**
     * Every form field registers here, and collectValues returns the current validation errors; an
     * empty result is what lets startSync and createBill go on.
     */
    private val fieldValidator = BindingRegistry()

    /**
     * Besides the empty check it runs AmountValidator, and scannedBill parses this field's text as
     * the bill amount.
     */
    val barcodeField = FormField(
        "",
        fieldValidator,
        listOf(
            FieldValidator(R.string.pago_barcode_field_empty, 0),
            AmountValidator(),
        ),
    )

    /**
     * Its validation is switched by the matched barcode entry's customClientCode flag in
     * updateFieldValidation.
     */
    val clientCodeField = FormField(
        "",
        fieldValidator,
        listOf(FieldValidator(R.string.pago_barcode_client_code_empty, 0)),
    )

    /**
     * Validated only when the matched entry has customRef and the provider is not an association.
     */
    val refCodeField = FormField(
        "",
        fieldValidator,
        listOf(FieldValidator(R.string.pago_barcode_ref_code_empty, 0)),
    )

    // Set when the provider requires enrolment right after the scan
    private var forceEnrolment = false

    val amountField = FormField("", fieldValidator)

    val recipientField = FormField("", fieldValidator)

    /**
     * Validation is on only while the UI state's shouldAskForRefCodeConfirmation is true.
     */
    val refCodeConfirmField = FormField(
        "",
        fieldValidator,
        listOf(FieldValidator(R.string.pago_barcode_ref_code_empty, 0)),
    )

    /**
     * startSync emits NavigateToPayment here when the form is on the ref-code screen.
     */
    private val actionFlow = MutableSharedFlow<Action>()
    val actionEvents = actionFlow.asSharedFlow()

    /** Emits when the scanned bill is saved for later: the screen posts "save_for_later_result". */
    private val savedForLaterFlow = MutableSharedFlow<Unit>()
    val loginFlowPending = savedForLaterFlow.asSharedFlow()

    /**
     * For example, a 24-character barcode against provider lengths [20, 24] matches the second
     * entry. With no match, it navigates up and returns without emitting any state or changing
     * field validation.
     */
    suspend fun loadUiState(detail: ProviderInfoDetail) {
        val length = barcodeInfo.barcode.length
        val providerModelInState: FullProviderModel = this.fullProviderModel
        val lengths = providerModelInState.barcodeList.map { it.barcodeLength }
        Timber.tag("ScanFlow")
        Timber.d("loadUiState: barcode length=" + length + " provider barcodeList lengths=" + lengths)

        // firstOrNull means that if two entries share a length, the first one listed wins.
        val barcodeInfoProviderToMatch = providerModelInState.barcodeList.firstOrNull {
            it.barcodeLength == barcodeInfo.barcode.length
        } ?: run {
            Timber.tag("ScanFlow")
            Timber.e("loadUiState: no barcode length match for barcode length=" + length + ", navigating up")
            activityViewModel.navigateUp()
            return
        }
        val clientCode = barcodeInfoProviderToMatch.customClientCode
        val ref = barcodeInfoProviderToMatch.customRef
        val association = providerModelInState.isAssociation
        val model = BarcodeInfoUiState(
            barcodeInfo.barcode,
            detail.clientCode,
            detail.amount.toString(),
            clientCode,
            ref,
            association,
            providerModelInState.status == ProviderStatus.ENROLMENT_SCAN_ALLOW_ENROLMENT,
        )
        // With customRef true and isAssociation true, the ref field stays unvalidated.
        val refValidation = ref && !association
        // Validation is set before the state is emitted, so the fields already follow the new
        // rules when the screen shows the state.
        updateFieldValidation(clientCode, refValidation, association, model.shouldAskForRefCodeConfirmation)
        Timber.tag("ScanFlow")
        Timber.d("loadUiState: " + model)
        uiStateFlow.emit(model)
        // Set only after a state has been emitted, and never cleared back to false in this class.
        if (fullProviderModel.status == ProviderStatus.ENROLMENT_SCAN_FORCE_ENROLMENT) {
            forceEnrolment = true
        }
    }

    /**
     * Sends a single-entry map keyed by the first sync screen field's input name, or "username"
     * when that name is null; first() throws NoSuchElementException if the provider has no sync
     * screen fields.
     */
    private suspend fun silentSync() {
        val id = fullProviderModel.id
        val uri = fullProviderModel.uri
        val map = LinkedHashMap<String, String>()
        val stepName = (fullProviderModel.syncScreenFields.first().input ?: "username")
        // The typed client code wins; without it or a loaded state, an empty string is sent.
        map[stepName] = (clientCodeField.value.value as String?)?.takeIf { it.isNotEmpty() } ?: uiStateFlow.value?.clientCode ?: ""
        val options = SyncAccountUseCaseOptions(
            id,
            uri,
            map,
            SyncMode.SILENT_SYNC,
        )
        // The sync's loading flag is forwarded unchanged to activityViewModel.setLoading.
        syncUseCase.createSyncFlow(options) { it ->
            activityViewModel.setLoading(it)
        }
    }

    /**
     * Only NAVIGATE / NAVIGATE_TO_FREEMIUM actions are handled, and all others are ignored. A
     * JsonNull argument also does nothing, while a non-object argument makes asJsonObject throw.
     */
    override fun handleDynamicError(action: PagoDynamicErrorAction) {
        if (action.type =="NAVIGATE" && action.subtype == "NAVIGATE_TO_FREEMIUM") {
            val arg = action.arg
            val navArgs = if (arg is JsonNull) null else Gson().fromJson(action.arg.asJsonObject, NavigateToFreemiumArgs::class.java)
            if(navArgs == null){
                return
            }
            val selectedSubscriptionId =  navArgs.selectedSubscriptionId
            viewModelScope.launch {
                // update keeps a null state null, so freemiumNavigation only emits once the UI
                // state has been loaded.
                uiStateFlow.update { ui ->
                    ui?.copy(
                        dynamicScreenState = DynamicBillScreenState.NavigateDynamic(
                            DynamicBillScreenNavigation.Freemium(selectedSubscriptionId)
                        )
                    )
                }
            }
        }
    }

    /**
     * Each flag switches exactly one field: clientCode controls clientCodeField, refCode controls
     * refCodeField and confirmRefCode controls refCodeConfirmField. withRef is only logged.
     */
    private fun updateFieldValidation(clientCode: Boolean, refCode: Boolean, withRef: Boolean, confirmRefCode: Boolean) {
        Timber.tag("ScanFlow")
        Timber.d("updateFieldValidation: clientCode=" + clientCode + " ref=" + refCode + " isAssociation=" + withRef)
        if (clientCode) clientCodeField.enableValidation() else clientCodeField.disableValidation()
        if (refCode) refCodeField.enableValidation() else refCodeField.disableValidation()
        if (confirmRefCode) refCodeConfirmField.enableValidation() else refCodeConfirmField.disableValidation()
    }

    /**
     * If any field reports an error, nothing is launched. Otherwise the ref-code screen emits
     * NavigateToPayment and any other screen runs a silent sync, both on dispatcher, which is IO
     * by default.
     */
    fun startSync(isRefCodeScreen: Boolean) {
        val errors = fieldValidator.collectValues()
        if (errors.isEmpty()) {
            if (isRefCodeScreen) {
                viewModelScope.launch(dispatcher) {
                    actionFlow.emit(Action.NavigateToPayment)
                }
            } else {
                viewModelScope.launch(dispatcher) {
                    silentSync()
                }
            }
        }
    }

    /** The enrolment checkbox: the scanned account is also added to the user's accounts. */
    var isSwitchChecked = false

    /** The dispatcher the screen's loader and the date result run on. */
    val ioDispatcher: CoroutineDispatcher
        get() = dispatcher

    /** Reads the scanned bill's provider and the bill's details for its barcode, then shows them. */
    suspend fun loadBarcodeInfo() {
        // The provider is stored before the invoice flow starts, because ResultCollector and the
        // later loadUiState call read fullProviderModel.
        fullProviderModel = providerRepo.findProviderById(barcodeInfo.providerId)
        ProviderInvoiceFlow(barcodeRepository, fullProviderModel.uri, barcodeInfo.barcode).load().collect(ResultCollector(this))
    }

    /**
     * The form's buttons (BarcodeClickListener): pay goes on with the scanned bill (payment, or the
     * account's silent sync first); [later] keeps it for later, with the due date picked on the
     * due-date screen for the bill's provider (its answer comes back as the "dateResult" result).
     */
    fun scanBarcodeFinished(later: Boolean) {
        // shouldAskForRefCodeConfirmation equal to true selects the ref-code path, and a null
        // state counts as false, which leads to a silent sync.
        if (later) activityViewModel.navigate(ActionToGarveLix(fullProviderModel.providerLogo))
        else startSync(uiState.value?.shouldAskForRefCodeConfirmation == true)
    }

    /** The pay button is enabled once the scanned bill's details are shown. */
    val submitEnabled: Flow<Boolean> = uiState.map { it != null }

    /** The subscription a dynamic error's freemium navigation preselects (the plans open with it). */
    val freemiumNavigation: Flow<Int> = uiState.mapNotNull {
        ((it?.dynamicScreenState as? DynamicBillScreenState.NavigateDynamic)?.navigation as? DynamicBillScreenNavigation.Freemium)?.selectedSubscriptionId
    }

    /**
     * Saves the scanned bill for later with the due date [dueDate] (0: none). The form's fields are
     * validated first unless [forceSaving]; a saved bill is told to the screen (loginFlowPending) and closes it.
     */
    suspend fun createBill(dueDate: Long, forceSaving: Boolean) {
        // forceSaving skips validation entirely. Without it, any field error makes this return
        // quietly with no save.
        if (!forceSaving && fieldValidator.collectValues().isNotEmpty()) return
        ScanInvoiceFlow(barcodeRepository, scannedBill(dueDate))().collect { result ->
            when (result) {
                is PagoResult.Success -> {
                    // Emitted before navigateUp, and it suspends until current collectors receive
                    // it.
                    savedForLaterFlow.emit(Unit)
                    activityViewModel.navigateUp()
                }
                is PagoResult.Error -> activityViewModel.showError(result.error)
                is PagoResult.Loading -> activityViewModel.setLoading(result.isLoading)
            }
        }
    }

    /**
     * Pays the scanned bill (Action.NavigateToPayment): it is kept as [createBill] keeps it, its
     * limits are checked and its payment flow goes to the screen (navigationEvents).
     */
    suspend fun payBill() {
        // A due date of 0 becomes null in scannedBill, so the bill is kept without a due date.
        ScanInvoiceFlow(barcodeRepository, scannedBill(0L))().collect { result ->
            when (result) {
                is PagoResult.Success -> {
                    // The cast throws if the success data is not a ScanInvoiceResponseModel, and
                    // first throws NoSuchElementException when no account location has the
                    // invoice's locationId.
                    val scanned = result.data as ScanInvoiceResponseModel
                    val location = scanned.account.locations.first { it.id == scanned.invoice.locationId }
                    val bill = FullBillModel(scanned.invoice, location, fullProviderModel.toProvider(), scanned.account)
                        .toListItem(ItemPosition.SINGLE, true)
                    // The single bill is passed both as its id list and as its item list. On
                    // success the built payment start action goes to navigationFlow, and on
                    // failure the error is shown.
                    providerRepository.checkLimitsAndPay(
                        listOf(bill.id),
                        listOf(bill),
                        { bills -> navigationFlow.emit(providerUseCase.buildPaymentStartAction(bills)) },
                        { error -> activityViewModel.showError(error.error) },
                    )
                }
                is PagoResult.Error -> activityViewModel.showError(result.error)
                is PagoResult.Loading -> activityViewModel.setLoading(result.isLoading)
            }
        }
    }

    /** The scanned bill as the form holds it, due on [dueDate] (0: none). */
    private fun scannedBill(dueDate: Long) = CreateBillModel(
        barcodeInfo.barcode,
        fullProviderModel.uri,
        (refCodeField.value.value as String?)?.takeIf { it.isNotEmpty() },
        (clientCodeField.value.value as String?)?.takeIf { it.isNotEmpty() } ?: uiStateFlow.value?.clientCode,
        (barcodeField.value.value as String?)?.toDoubleOrNull() ?: uiStateFlow.value?.amount?.toDoubleOrNull() ?: 0.0,
        dueDate.takeIf { it > 0 },
    )
}
