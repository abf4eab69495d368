package barcodeinfo

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.intro.model.DispatchTarget
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import app.pago.payment.PagoPaymentManager
import app.pago.ui.components.PagoEditText
import barcode.Action
import barcode.ActionToGarveLix
import barcode.BarcodeInfoUiState
import barcode.BarcodeInfoViewModel
import databinding.FragmentPagoBarcodeInfoBinding
import field.FormField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The enrolment checkbox of the barcode info form (SwitchCheckedListener kind 0). */
typealias BarcodeInfoCheckedListener = barcode.SwitchCheckedListener

/**
 * The barcode info form's buttons: kind 0 (primary) goes on with the scanned bill (payment, or
 * the account's silent sync first), any other kind (secondary) saves it for later, with the due
 * date picked on the due-date screen for the bill's provider (scan and pay later; its answer comes
 * back as the "dateResult" fragment result).
 */
class BarcodeInfoClickListener(
    private val fragment: BarcodeInfoFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.startSync(viewModel.uiState.value?.shouldAskForRefCodeConfirmation == true)
            else -> viewModel.activityViewModel.navigate(ActionToGarveLix(viewModel.fullProviderModel.providerLogo))
        }
    }
}

/**
 * The barcode info screen's coroutines: kind 14 keeps the form in step with its view model while
 * the view is started (the state, the fields' values and errors, the actions, the sync's result,
 * the payment flow); kind 15 marks the screen as the pago flow's place in the background state.
 */
class BarcodeInfoCollector(
    private val fragment: BarcodeInfoFragment,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val viewModel = fragment.viewModel
                val views = FragmentPagoBarcodeInfoBinding.bind(fragment.requireView())
                bindField(views.referenceInput, viewModel.refCodeField)
                // The amount's field is the one the view model always validates as an amount.
                bindField(views.amountInput, viewModel.barcodeField)
                bindField(views.nameInput, viewModel.clientCodeField)
                bindField(views.noteInput, viewModel.refCodeConfirmField)
                launch { viewModel.uiState.collect { state -> if (state != null) render(state) } }
                // The silent sync's result (the pay button): the sync status dialog, as on the sync form.
                launch { viewModel.syncUseCase.dialogFlow.collect { fragment.navigateToSync(fragment.activity, it, true) } }
                launch { viewModel.syncUseCase.successFlow.collect { fragment.navigateToSyncStatus(fragment.activity, it.providerId, it.statusModel) } }
                launch {
                    viewModel.actionEvents.collect { action ->
                        when (action) {
                            Action.NavigateToPayment -> viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.payBill() }
                        }
                    }
                }
                launch { viewModel.navigationEvents.collect { PagoPaymentManager.startFlow(fragment.requireActivity(), it) } }
                // A bill saved for later: the main screen shows its bills tab (MainScreenFragment listens).
                launch { viewModel.loginFlowPending.collect { fragment.parentFragmentManager.setFragmentResult("save_for_later_result", bundleOf()) } }
            }
            else -> fragment.activityViewModel.setDispatchTarget(DispatchTarget)
        }
    }

    /** The input shows the field's value and error, and its text is the field's value. */
    private fun CoroutineScope.bindField(input: PagoEditText, field: FormField) {
        input.setText(field.value.value as String?)
        input.setAfterTextChangedListener { text -> field.value.value = text }
        launch { field.error.collect { error -> input.setHelperTextResource(error as Int?) } }
    }

    /** The scanned bill: its barcode and amount, and the inputs its provider asks for. */
    private fun render(state: BarcodeInfoUiState) {
        val views = FragmentPagoBarcodeInfoBinding.bind(fragment.requireView())
        views.codeInput.setText(state.barcode)
        views.amountInput.setText(state.amount)
        views.nameInput.setText(state.clientCode)
        views.nameInput.visibility = if (state.haveCustomClientCode) View.VISIBLE else View.GONE
        views.referenceInput.visibility = if (state.haveCustomRef) View.VISIBLE else View.GONE
        views.noteInput.visibility = if (state.shouldAskForRefCodeConfirmation) View.VISIBLE else View.GONE
    }
}

/** The barcode info view model's work: kind 1 reads the scanned bill's details. */
class BarcodeInfoLoader(
    private val viewModel: BarcodeInfoViewModel,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> viewModel.loadBarcodeInfo()
        }
    }
}
