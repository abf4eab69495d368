/*
 * Routes a checked-state change from any CompoundButton to one of many screens, chosen by the
 * integer kind given at construction. Each branch casts target to that screen's type, then does
 * one of these: stores the flag in a view model, saves a preference and changes the orientation,
 * launches a view-model coroutine, or recomputes which buttons are enabled. Kinds with no branch
 * of their own (2, 5, 11, negatives, above 15) fall to the login branch. Kind and target must be
 * paired correctly, because a mismatched cast throws on the first toggle.
 */
package barcode

import account.AppAppearanceFragment
import android.content.SharedPreferences
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import app.pago.bills.ui.bills.BillListFragment
import app.pago.bills.ui.cameraAcitivty.CameraActivity
import app.pago.ui.components.PagoEditText
import app.checkout.PririnoCheckoutFragment
import com.google.android.material.chip.Chip
import ui.base.BaseActivity
import app.talvovik.BenefitCultureFragment
import app.ui.binding.ContactFormBinding as FragmentBenefitDetailsInsuranceBinding
import app.benefit7.agreementCheckBox
import app.benefit7.continueButton
import app.ui.binding.SignUpBindingBase as FragmentLoginBinding
import app.account2.brandCodeInput
import app.account2.brandNameInput
import app.account2.brandSubmitButton
import app.benefit5.BenefitGiftFragment
import app.benefit7.BenefitDetailsInsuranceFragment
import kotlinx.coroutines.launch
import app.account2.LoginFragment
import account.partners.AccountPartnerSettingsFragment
import app.benefit9.BenefitDetailsPay24Fragment
import account.handlers.BenefitSubscriptionFragment
import app.benefit6.BenefitVacationFragment

/**
 * Shared checked-change listener; [kind] selects which screen handles the change of [target].
 */
class SwitchCheckedListener
    (val target: Any?, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> (target as BarcodeInfoFragment).viewModel.isSwitchChecked = checked
            1 -> {
                val fragment = target as AppAppearanceFragment
                // While isRestoringState is true the change is ignored: nothing is saved and the
                // orientation stays as it is.
                if (!fragment.isRestoringState) {
                    val sharedPreferences: SharedPreferences =
                        fragment.requireContext().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    // apply() commits asynchronously, so the value is not yet on disk when this
                    // callback returns.
                    sharedPreferences.edit().putBoolean("APP_ROTATION_SUPPORT_ENABLED", checked).apply()
                    // The safe cast means a missing or non-BaseActivity host still gets the
                    // preference saved, but the orientation is left unchanged.
                    val activity = fragment.activity as? BaseActivity<*>
                    activity?.requestedOrientation = if (checked) {
                        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }

            3 -> (target as BenefitSubscriptionFragment).refreshButtonState()

            4 -> {
                val viewModel = (target as BillListFragment).viewModel
                if (checked) {
                    // Selection runs in a coroutine, so the bill list updates after this callback
                    // has returned.
                    viewModel.viewModelScope.launch { viewModel.selectAllBills() }
                } else {
                    // Example: with 5 selectable bills and 3 selected, unchecking leaves the 3
                    // selected; with 5 of 5 selected, unchecking clears them.
                    val selectableItems =
                        viewModel.billItems.value.filter { item: BillListItem -> item.canBeSelected }
                    // Unchecking clears the selection only when every selectable bill is selected
                    if (selectableItems.isNotEmpty() && selectableItems.size == viewModel.selectedBills.value.size) {
                        viewModel.viewModelScope.launch { viewModel.clearSelection() }
                    }
                }
            }

            6 -> {
                val viewModel = (target as CameraActivity).viewModel
                viewModel.viewModelScope.launch { viewModel.updateSynchronization(checked) }
            }

            7 -> {
                val fragment = target as AccountPartnerSettingsFragment
                // Only a pressed button edits the setting; a programmatic setChecked skips this
                // block but still updates the overlay below.
                if (button.isPressed) {
                    val viewModel = fragment.viewModel
                    // If partnerSetting is null, null == checked is false, so
                    // setChangesSaved(false) is still called even though nothing is assigned.
                    val unchanged = viewModel.partnerSetting?.enabled == checked
                    viewModel.partnerSetting?.enabled = checked
                    if (!unchanged) {
                        viewModel.setChangesSaved(false)
                    }
                }
                // The overlay is shown only while the switch is off.
                fragment.binding.flDisabledView.visibility = if (checked) View.GONE else View.VISIBLE
            }

            8 -> (target as PririnoCheckoutFragment).viewModel.agreementState.setAccepted(checked)

            9 -> (target as BenefitCultureFragment).refreshButtonState()

            10 -> (target as BenefitGiftFragment).refreshButtonState()

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as ((Boolean) -> Unit)?
                listener?.invoke(checked)
            }

            13 -> (target as BenefitVacationFragment).refreshButtonState()

            14 -> {
                // The state is read from the agreement checkbox rather than from checked, so the
                // result is the same whichever button carries this listener.
                val fragment = target as BenefitDetailsInsuranceFragment
                (fragment.binding as FragmentBenefitDetailsInsuranceBinding).continueButton.isEnabled =
                    (fragment.binding as FragmentBenefitDetailsInsuranceBinding).agreementCheckBox.isChecked
            }

            15 -> (target as BenefitDetailsPay24Fragment).refreshButtonState()

            else -> {
                val fragment = target as LoginFragment
                // The three brand fields are enabled exactly when the switch is on.
                fragment.refreshButtonState()
                (fragment.binding as FragmentLoginBinding).brandNameInput.isEnabled = checked
                (fragment.binding as FragmentLoginBinding).brandCodeInput.isEnabled = checked
                (fragment.binding as FragmentLoginBinding).brandSubmitButton.isEnabled = checked
            }
        }
    }
}
