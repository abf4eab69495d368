/*
 * Dispatches on kind and casts target to a different type in each branch. Kind 0 launches an emit
 * coroutine on FreemiumViewModel, kind 1 launches a refresh coroutine on the card list view model,
 * and kind 2 forwards to another SwitchedAction. Kind 5 presses back on the host activity, kinds 9
 * and 12 return Koin parameters built from a fragment's activity view model, and kind 14 shows a
 * PIN dialog. A kind that does not match the target's type throws ClassCastException, and unlisted
 * kinds throw IllegalArgumentException.
 */
package freemium.viewmodel

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import app.pago.coroutines.ActionSuspendLambda as RefreshLambda
import app.pago.bills.ui.settings.SettingsFragment

import authorization.AuthorizationAction
import app.profile.viewmodel.AccountProfileFragment as AuthorizationFragment

import com.upromania.galdenor.R



import app.savings.simulator.SavingsCalculatorCategoryFragment as InfoFragment

import kotlinx.coroutines.launch


import org.koin.core.parameter.parametersOf

import pago.cards.CardListViewModel as RefreshViewModel


import app.authorization.AuthorizationDialogFragment as PinDialogFragment









class SwitchedAction(
    val target: Any,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {

        when (kind) {
            0 -> {
                val viewModel = target as FreemiumViewModel
                // This is the cancel dialog's primary action; it uses emit kind 5, while
                // SubscriptionActionTask uses kind 4.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = SubscriptionEmitLambda(viewModel, null, 5)
                )
                return Unit
            }
            1 -> {
                val vm2 = target as RefreshViewModel
                // No dispatcher is passed, so the coroutine runs in the context of viewModelScope.
                vm2.viewModelScope.launch(
                    block = RefreshLambda(vm2, null, null, 0)
                )
                return Unit
            }
            2 -> {
                // Returns the nested action's result, so chained kind 2 actions unwrap
                // recursively.
                return (target as SwitchedAction).invoke()
            }
            5 -> {

                (target as InfoFragment).activity?.onBackPressed()
                return Unit
            }
            9 -> {
                val self = target as GarveLixFragment
                val viewModel = self.activityViewModel
                val arguments = self.arguments
                // A missing arguments bundle or a missing providerIcon throws instead of passing
                // null on.
                val argumentValue = arguments?.getString("providerIcon")
                    ?: throw IllegalArgumentException("Required value was null.")
                return parametersOf(viewModel, argumentValue)
            }
            12 -> {
                val self = target as SettingsFragment
                val viewModel = self.activityViewModel
                // This produces exactly one parameter, the activity view model, even when it is
                // null.
                val arrayOfAnyType: Array<Any?> = arrayOfNulls<Any>(1)
                arrayOfAnyType[0] = viewModel
                return parametersOf(*arrayOfAnyType)
            }
            14 -> {

                val receiver = target as AuthorizationFragment
                val string =
                    receiver.getString(R.string.galdenor_authorization_pin_for_generic_action)
                val string2 = receiver.getString(R.string.title_fingerprint_login_prompt)
                val listener = AuthorizationAction(receiver, 11)

                val pinDialogFragment2 = PinDialogFragment()
                pinDialogFragment2.successCallback = listener
                pinDialogFragment2.cancelCallback = null

                // The bundle sets a title, no subtitle, a biometric prompt title and an unlocked
                // dialog. Success runs AuthorizationAction kind 11, and no cancel callback is set.
                val bundle = Bundle()
                bundle.putString("argDialogTitle", string)
                bundle.putString("argDialogSubtitle", null)
                bundle.putString("argBiometricsPromptTitle", string2)
                bundle.putBoolean("argDialogLocked", false)
                pinDialogFragment2.arguments = bundle
                // The dialog is attached to the child fragment manager with an empty tag.
                pinDialogFragment2.show(receiver.childFragmentManager, "")
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
