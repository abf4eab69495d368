/*
 * Routes values from the barcode-info screen's flows into its fragment, with a tag fixed at
 * construction picking one branch of emit. BarcodeInfoSuspendLambda builds one collector per flow
 * and passes the matching tag. The branches render the form state, set helper text on each field,
 * toggle the submit button, or start payment, freemium and sync flows. An instance keeps only the
 * fragment and the tag.
 */
package barcode

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import app.pago.freemium.PagoFreemiumManager
import app.pago.payment.PagoPaymentManager
import app.pago.payment.PaymentStartFlowAction
import df.PreselectSubscriptionDeeplink
import extensions.applyTextStyle as applyText
import app.extensions.m0
import app.extensions.w1
import app.pago.bills.ui.barcodeInfo.P0
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.pago.syncdialog.OpenSyncStatusDialog
import app.pago.theme.ThemeProvider

class BarcodeInfoCollector(
    private val fragment: BarcodeInfoFragment,
    private val tag: Int,
) : FlowCollector<Any?> {

    /**
     * Each branch casts value to the type it expects, so a value of another type makes the cast
     * throw. Only branch 0 and branches 2 to 7 cast to nullable types.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // A null state returns before any view is touched.
                val uiState = (value as BarcodeInfoUiState?) ?: return
                with(fragment.formBinding) {
                    val isShowingCheckBox = uiState.isShowingCheckBox
                    val clientCode = uiState.clientCode
                    nameInput.setText(uiState.amount)
                    subtitleText.text = uiState.barcode
                    subtitleText.applyText(ThemeProvider.config.barcodeInfo.valueTextStyle)
                    // A null or empty client code hides both label and hint, while a code such as
                    // "123" shows both, with the code in hintText.
                    labelText.isVisible = !clientCode.isNullOrEmpty()
                    labelText.applyText(ThemeProvider.config.barcodeInfo.descriptionTextStyle)
                    hintText.isVisible = !clientCode.isNullOrEmpty()
                    hintText.text = clientCode
                    hintText.applyText(ThemeProvider.config.barcodeInfo.valueTextStyle)
                    // The notes field shows for a custom reference outside an association, and the
                    // three fields below show instead when the association has a custom reference.
                    notesInput.isVisible = uiState.haveCustomRef && !uiState.isAssociation
                    passwordInput.isVisible = uiState.isAssociationWithCustomRef
                    bodyInput.isVisible = uiState.isAssociationWithCustomRef
                    emailInput.isVisible = uiState.isAssociationWithCustomRef
                    titleText.applyText(ThemeProvider.config.barcodeInfo.descriptionTextStyle)
                    fragment.viewHelper.applyBackground(formLayout, ThemeProvider.config.barcodeInfo.backgroundColor)
                    phoneInput.isVisible = uiState.haveCustomClientCode
                    // One flag drives both properties, so a shown box always starts checked and a
                    // hidden one is unchecked.
                    checkBox.isVisible = isShowingCheckBox
                    checkBox.isChecked = isShowingCheckBox
                }
            }
            1 -> {
                val viewModel = fragment.viewModel
                // The emitted value is ignored, and every emission launches a separate coroutine
                // in the view model's scope.
                viewModel.viewModelScope.launch(block = ViewModelSuspendLambda(viewModel, null, 3))
            }
            2 -> {
                fragment.formBinding.nameInput.setHelperTextResource(value as Int?)
            }
            3 -> {
                fragment.formBinding.phoneInput.setHelperTextResource(value as Int?)
            }
            4 -> {
                fragment.formBinding.notesInput.setHelperTextResource(value as Int?)
            }
            5 -> {
                fragment.formBinding.passwordInput.setHelperTextResource(value as Int?)
            }
            6 -> {
                fragment.formBinding.bodyInput.setHelperTextResource(value as Int?)
            }
            7 -> {
                fragment.formBinding.emailInput.setHelperTextResource(value as Int?)
            }
            8 -> {
                // The emitted value is ignored here.
                fragment.P0().m0(Bundle(), "save_for_later_result")
            }
            9 -> {
                val action = value as PaymentStartFlowAction
                PagoPaymentManager.startFlow(fragment.w1(), action)
            }
            10 -> {
                // Any Number is narrowed to Int first, so 3.7 becomes 3.
                val intValue = (value as Number).toInt()
                PagoFreemiumManager.startFlow(fragment.w1(), PreselectSubscriptionDeeplink(intValue))
            }
            11 -> {
                fragment.formBinding.submitButton.isEnabled = value as Boolean
            }
            else -> {
                // Every tag above 11 lands here and must carry an OpenSyncStatusDialog.
                val dialog = value as OpenSyncStatusDialog
                fragment.navigateToSync(fragment.activity, dialog, true)
            }
        }
    }
}
