/*
 * Fragment for an onboarding PIN screen. It fetches a LoginNavigationListener when attached, and
 * it observes the view model's loginEvent for the lifetime of the view. Every change to the
 * entered code may start a request. If the arguments carry a non-empty profile uuid, the
 * repository, uuid and code go into a RepositoryTask wrapped in a CallableSingle. Its
 * subscription, with result and error consumers built from view model callbacks, is stored in the
 * view model's disposables.
 */
package app.onboarding.pincode

import android.content.Context
import android.os.Bundle
import android.view.View
import app.actions.StatelessCallback
import consumers.ConsumerAdapter
import app.galdenor.onboarding.ProfileSaveAction
import repository.AuthRepositoryImpl
import app.auth.repository.RepositoryTask
import app.callbacks.OwnerCallback
import actions.ObserverAdapter
import app.ui2.BaseFragment
import app.profile.ui.PinCodeListener
import sources.CallableSingle
import app.support.LoginNavigationListener
import app.ui.binding.PinCodeBinding2 as PinCodeBinding
import com.upromania.galdenor.R

class OnboardingPinCodeFragment : BaseFragment<PinCodeViewModel>(PinCodeViewModel::class), PinCodeListener {

    /**
     * Despite its name this holds the LoginNavigationListener found in onAttach, not a view model;
     * reading it before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var pinCodeViewModel: LoginNavigationListener

    override val layoutId: Int = R.layout.galdenor_fragment_onboarding_account_pin_code

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pinCodeViewModel = findListener(LoginNavigationListener::class)
    }

    /**
     * Left empty because the request starts from onCodeChanged, not from a confirm action.
     */
    override fun onConfirm() {
        //do nothing
    }

    override fun onCodeChanged(code: String?) {
        // No request is made when arguments are missing, the key is absent or the uuid is empty; a
        // null code is passed on unchanged.
        arguments?.getString(KEY_PROFILE_UUID)?.takeIf { it.isNotEmpty() }?.let { uuid ->
            val viewModel = viewModel as PinCodeViewModel
            val disposables = viewModel.disposables
            val repository = viewModel.repository as AuthRepositoryImpl
            // Login request run on subscription, results routed through the view model callbacks
            val loginSingle = CallableSingle(RepositoryTask(repository, uuid, code, 3), 1)
            val application = viewModel.app
            val successCallback = OwnerCallback(viewModel, 29)
            val progressCallback = StatelessCallback(9)
            val errorCallback = StatelessCallback(10)
            val resultObserver = ProfileSaveAction(application, progressCallback, successCallback, true, errorCallback)
            // Each code change adds one more subscription to the view model's disposables, so it
            // is held by the view model rather than by this fragment.
            disposables.add(
                loginSingle.subscribe(
                    ConsumerAdapter(resultObserver, 5),
                    ConsumerAdapter(errorCallback, 6)
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = SCREEN_NAME
        (binding as PinCodeBinding).pinCodeInput.setBackspaceVisible(false)
        (binding as PinCodeBinding).pinCodeInput.setListener(this)

        val loginEvent = (viewModel as PinCodeViewModel).loginEvent
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even if the
        // fragment instance lives on.
        loginEvent.observe(viewLifecycleOwner, ObserverAdapter(OwnerCallback(this, 28), 20))
    }

    companion object {
        /**
         * Public so callers can put the profile uuid into this fragment's arguments under the same
         * key that onCodeChanged reads.
         */
        const val KEY_PROFILE_UUID = "argOnboardingUserUpUuid"
        private const val SCREEN_NAME = "LoginAppPinCodeScreen"
    }
}
