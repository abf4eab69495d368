/*
 * Drives the login confirmation screen. The arguments choose the SMS or email look and show the
 * address in bold. The code typed into the pin view is copied into the view model, and the editor
 * action or the first button asks the view model to send it. The view model answers through
 * success, error and resend events observed here, and success hands its session to a
 * ProfileResultHandler bound to the activity-shared onboarding view model. A QR scan comes back
 * through onActivityResult and is routed as a deep link, and navigation goes through the host's
 * LoginNavigationListener.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import accountauthenticator.CodeCountDownTimer
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.form.CallbackTextWatcher
import com.upromania.galdenor.R
import app.ui.binding.LoginConfirmationBinding as GaldenorFragmentLoginConfirmationBinding
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import deeplink.LinkHandlerActivity as DeepLinkHost
import deeplink.DeepLinkRouter
import app.localization.LocalizedStrings
import app.ui2.BaseFragment
import app.adapters.EditorActionAdapter
import app.galdenor.onboarding.OnboardingViewModel
import app.galdenor.onboarding.ProfileResultHandler
import app.util5.LazyFactories
import app.util5.UiUtils.setThrottledClickListener
import app.util6.SpanUtils
import app.support.LoginNavigationListener

class LoginConfirmationFragment : BaseFragment<LoginConfirmationViewModel>(LoginConfirmationViewModel::class) {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Started when the view is created and again after each resend, and cancelled on success and
     * in onDestroyView, so it does not keep running past the view.
     */
    private val countdownTimer = CodeCountDownTimer(4, this)
    /**
     * The footer tap asks for a resend only while this is 0L.
     */
    var lastActionTime = 0L

    override val layoutId = R.layout.galdenor_fragment_login_confirmation

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity shares
     * one OnboardingViewModel; its resourceState also locks the pin view here.
     */
    private val onboardingViewModel by LazyFactories.create {
        ViewModelProvider(requireActivity())[OnboardingViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if findListener does not yield a LoginNavigationListener, so a host
        // without one fails at attach rather than on the first tap.
        findListener(LoginNavigationListener::class) as LoginNavigationListener
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down, so the countdown started in onViewCreated stops
        // with it.
        countdownTimer.cancel()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var qrCodeResult: IntentResult? = null
        // Only the scan request is parsed; any other request code leaves qrCodeResult null and
        // goes straight to super.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // -1 is Activity.RESULT_OK: the result is built from the SCAN_RESULT* extras (a missing
            // orientation becomes null); any other result code still builds a result, with every
            // field null, keeping only the raw intent.
            qrCodeResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        }
        // A scan with text is consumed here and super is skipped; a result with null contents,
        // such as a cancelled scan, falls through to super.
        if (qrCodeResult != null) {
            val qrCodeResultContent = qrCodeResult.contents
            if (qrCodeResultContent != null) {
                // The host activity must be a DeepLinkHost, or this cast throws.
                DeepLinkRouter.routeUrl(requireActivity() as DeepLinkHost, qrCodeResultContent)
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "LoginConfirmationScreen"
        val bundle = arguments
        if (null != bundle) {
            // The channel picks the layout, "sms" or "email"; a missing or other value leaves the
            // inflated layout as it is, while the timer and listeners below are still set.
            val argsString = bundle.getString("argCaptchaChannel")
            if (null != argsString) {
                // SMS hides the third button, so the QR scan is offered only on the email path.
                if (argsString == "sms") {
                    (binding as GaldenorFragmentLoginConfirmationBinding).mThirdButton.visibility = View.GONE
                    (binding as GaldenorFragmentLoginConfirmationBinding).mAnimationView.setAnimation("anim_sms_confirmation.json")
                    (binding as GaldenorFragmentLoginConfirmationBinding).mLabelTwo.setTextKey(R.string.galdenor_login_confirmation_did_not_receive_sms)
                    (binding as GaldenorFragmentLoginConfirmationBinding).mLabelFive.setTextKey(R.string.galdenor_login_confirmation_title_phone_number)
                    val args = arguments
                    if (null != args) {
                        val address = args.getString("argCaptchaAddress")
                        // The address goes into the localized subtitle wrapped in <strong>
                        // markers, and SpanUtils.applySpans gets one bold StyleSpan for it; with
                        // no address, the subtitle is not set here.
                        if (null != address) {
                            (binding as GaldenorFragmentLoginConfirmationBinding).mLabelFour.setText(SpanUtils.applySpans(LocalizedStrings.format(getString(R.string.galdenor_login_confirmation_subtitle_phone_number), "<strong>${address}<strong>"), listOf(StyleSpan(Typeface.BOLD))))
                        }
                    }
                } else if (argsString == "email") {
                    (binding as GaldenorFragmentLoginConfirmationBinding).mThirdButton.visibility = View.VISIBLE
                    (binding as GaldenorFragmentLoginConfirmationBinding).mAnimationView.setAnimation("anim_email_confirmation.json")
                    (binding as GaldenorFragmentLoginConfirmationBinding).mLabelTwo.setTextKey(R.string.galdenor_login_confirmation_did_not_receive_email)
                    (binding as GaldenorFragmentLoginConfirmationBinding).mLabelFive.setTextKey(R.string.galdenor_login_confirmation_title_email)
                    val args = arguments
                    if (null != args) {
                        val address = args.getString("argCaptchaAddress")
                        if (null != address) {
                            (binding as GaldenorFragmentLoginConfirmationBinding).mLabelFour.setText(SpanUtils.applySpans(LocalizedStrings.format(getString(R.string.galdenor_login_confirmation_subtitle_email), "<strong>${address}<strong>"), listOf(StyleSpan(Typeface.BOLD))))
                        }
                    }
                }
            }
        }
        // Started for every channel, even when no channel argument is given.
        countdownTimer.start()
        // The typed code is the view model's (what the confirm sends), set before kind 14 may click confirm.
        (binding as GaldenorFragmentLoginConfirmationBinding).mPinView.doAfterTextChanged { (viewModel as LoginConfirmationViewModel).code.value = it?.toString() }
        (binding as GaldenorFragmentLoginConfirmationBinding).mPinView.addTextChangedListener(CallbackTextWatcher(this, 14))
        (binding as GaldenorFragmentLoginConfirmationBinding).mPinView.setOnEditorActionListener(EditorActionAdapter {
            (viewModel as LoginConfirmationViewModel).sendConfirmationCode()
        })
        (binding as GaldenorFragmentLoginConfirmationBinding).mFirstButton.visibility = View.GONE
        (binding as GaldenorFragmentLoginConfirmationBinding).mFirstButton.setOnClickListener {
            (viewModel as LoginConfirmationViewModel).sendConfirmationCode()
        }
        // Taps on the footer within 600 ms of the last one are throttled; a tap drops focus from
        // the code field and, once the countdown has ended ("Send again"), has a new code sent to
        // the address, as the profile change sheet's footer resends its code.
        (binding as GaldenorFragmentLoginConfirmationBinding).mRootLayout.setThrottledClickListener(600L) {
            (binding as GaldenorFragmentLoginConfirmationBinding).mPinView.clearFocus()
            val address = arguments?.getString("argCaptchaAddress")
            // A resend needs both a zero lastActionTime and an address in the arguments; if either
            // is missing, the tap only clears focus.
            if (lastActionTime == 0L && address != null) {
                (viewModel as LoginConfirmationViewModel).resendCode(address)
            }
        }
        (viewModel as LoginConfirmationViewModel).resendEvent.observe(viewLifecycleOwner) { tokens ->
            // The new session's tokens are kept as the login's are; the countdown starts again.
            (findListener(LoginNavigationListener::class) as LoginNavigationListener).onTokensReceived(tokens.accessToken, tokens.refreshToken)
            countdownTimer.start()
        }

        (binding as GaldenorFragmentLoginConfirmationBinding).mLabelOne.setOnClickListener {
            (findListener(LoginNavigationListener::class) as LoginNavigationListener).navigateBackFromConfirmation()
        }
        (binding as GaldenorFragmentLoginConfirmationBinding).mThirdButton.setOnClickListener {
            // The scan result comes back through onActivityResult with the same request code
            startActivityForResult(Intent("com.google.zxing.client.android.SCAN"), 49374)
        }
        (binding as GaldenorFragmentLoginConfirmationBinding).mSecondButton.setOnClickListener {
            (findListener(LoginNavigationListener::class) as LoginNavigationListener).retryLoginFromConfirmation()
        }
        (viewModel as LoginConfirmationViewModel).successEvent.observe(viewLifecycleOwner) {
            // The countdown stops before the profile load begins.
            countdownTimer.cancel()
            // The confirmed session's token loads the profile, which leads on (PIN or dashboard).
            ProfileResultHandler(onboardingViewModel, 7).invoke((viewModel as LoginConfirmationViewModel).session)
        }
        (viewModel as LoginConfirmationViewModel).errorEvent.observe(viewLifecycleOwner) {
            // Each error event shows its value's text as a long toast.
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_LONG).show()
        }
        // While the onboarding view model reports true, the pin view is disabled; false or null
        // enables it again.
        onboardingViewModel.resourceState.observe(viewLifecycleOwner) {
            (binding as GaldenorFragmentLoginConfirmationBinding).mPinView.isEnabled = it != true
        }
    }
}
