/*
 * Lets the user replace the app PIN. Each code the pin input reports reaches onCodeChanged, which
 * wraps it in an authorization dialog whose onAuthorized callback passes it to the view model's
 * editCode. The view model answers through two single events observed here: success pops this
 * screen off the back stack, and a failure shows its message as a short toast. Both observers use
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package actions

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.account.CallbackContract
import app.authorization.AuthorizationDialogFragment
import app.profile.ui.PinCodeListener
import app.ui.binding.PinCodeBinding3
import app.ui2.BaseFragment
import com.upromania.galdenor.R
import helpers.HashHelper

class AccountSecurityChangeCodeFragment : BaseFragment<AccountSecurityViewModel>(AccountSecurityViewModel::class), PinCodeListener {

    override val layoutId = R.layout.galdenor_fragment_account_change_app_pin_code

    companion object {

        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = findListener(CallbackContract::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        screenName = "AccountSecurityChangeCodeScreen"

        (binding as PinCodeBinding3).toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        (binding as PinCodeBinding3).pinCodeInput.setBackspaceVisible(false)
        (binding as PinCodeBinding3).pinCodeInput.listener = this

        with(viewModel) {

            successEvent.observe(viewLifecycleOwner, ObserverAdapter({ parentFragmentManager.popBackStack() }, 0))
            // The toast is skipped when the fragment no longer has a context.
            errorEvent.observe(viewLifecycleOwner, ObserverAdapter({ message ->
                context?.let { ctx -> Toast.makeText(ctx, message as CharSequence?, Toast.LENGTH_SHORT).show() }
            }, 0))
        }
    }

    override fun onConfirm() {
    }

    override fun onCodeChanged(code: String) {

        val title = getString(R.string.galdenor_authorization_pin_for_generic_action)
        val biometricsTitle = getString(R.string.title_fingerprint_login_prompt)

        // The new code is only saved after the user has authorized the action.
        val dialog = AuthorizationDialogFragment()
        dialog.onAuthorized = { viewModel.editCode(code) }
        // Cancelling drops the code, since onCancelled is null and editCode is never called.
        dialog.onCancelled = null
        // The dialog gets a title, a null subtitle, the biometric prompt title and an unlocked
        // flag through these arguments.
        val bundle = HashHelper.bundleOf("argDialogTitle", title, "argDialogSubtitle", null)
        bundle.putString("argBiometricsPromptTitle", biometricsTitle)
        bundle.putBoolean("argDialogLocked", false)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "")
    }
}
