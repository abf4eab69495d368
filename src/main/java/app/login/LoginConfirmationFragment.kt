package app.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.form.CallbackTextWatcher
import accountauthenticator.CodeCountDownTimer
import com.upromania.galdenor.R
import app.ui.binding.GaldenorFragmentLoginConfirmationBinding
import deeplink.DeepLinkHost
import deeplink.DeepLinkRouter
import app.localization.LocalizedStrings
import app.ui2.BaseFragment
import app.adapters.EditorActionAdapter
import app.galdenor.onboarding.OnboardingViewModel
import app.util5.LazyFactories
import app.util5.UiUtils
import app.util6.SpanUtils
import app.support.LoginNavigationListener

/**
 * Per-channel layout is chosen from the "argCaptchaChannel" argument. The countdown and the
 * listeners are set up again on every view creation.
 */
class LoginConfirmationFragment : BaseFragment<LoginConfirmationViewModel>(LoginConfirmationViewModel::class) {
    companion object {
        const val INITIAL_STATE = 0
    }

    private val countdownTimer = CodeCountDownTimer(4, this)
    var lastActionTime = 0L

    override val layoutId = R.layout.galdenor_fragment_login_confirmation

    private val onboardingViewModel by LazyFactories.create {
        ViewModelProvider(requireActivity())[OnboardingViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast runs only to fail at attach time when no LoginNavigationListener is found,
        // instead of at the first navigation click.
        findListener(LoginNavigationListener::class) as LoginNavigationListener
    }

    override fun onDestroyView() {
        // Cancelled before super so timer ticks stop before the view and binding go away; it is
        // started again in onViewCreated.
        countdownTimer.cancel()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var qrCodeResult: x20.c_2? = null
        // Must match the request code passed to startActivityForResult for the scan button.
        if (requestCode == 49374) {
            // -1 is Activity.RESULT_OK; any other result code still builds a result, with every
            // field null.
            qrCodeResult = if (resultCode == -1) {
                val scanResult: String? = data!!.getStringExtra("SCAN_RESULT")
                val scanResultFormat: String? = data.getStringExtra("SCAN_RESULT_FORMAT")
                val scanResultBytes: ByteArray? = data.getByteArrayExtra("SCAN_RESULT_BYTES")
                // Int.MIN_VALUE marks the extra as absent, so a missing orientation becomes null
                // rather than a default of 0.
                val orientationExtra = data.getIntExtra("SCAN_RESULT_ORIENTATION", Int.MIN_VALUE)
                val scanResultOrientation: Int? =
                    if (orientationExtra != Int.MIN_VALUE) orientationExtra else null
                val scanResultErrorCorrectionLevel: String? =
                    data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL")
                val scanResultImagePath: String? = data.getStringExtra("SCAN_RESULT_IMAGE_PATH")
                x20.c_2(
                    scanResult,
                    scanResultFormat,
                    scanResultBytes,
                    scanResultOrientation,
                    scanResultErrorCorrectionLevel,
                    scanResultImagePath,
                    data,
                    4
                )
            } else {
                // A cancelled scan keeps only the raw intent, so its content below is null and the
                // result falls through to super.
                x20.c_2(null, null, null, null, null, null, data, 4)
            }
        }
        // Only a scan with non-null content is consumed here; other request codes and empty scans
        // go to super.
        if (qrCodeResult != null) {
            val qrCodeResultContent = qrCodeResult.b_2 as String?
            if (qrCodeResultContent != null) {
                // The scanned text is handed to the deep-link router as a URL; returning skips
                // super so the result is not handled twice.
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
            // Only "sms" and "email" change the layout; a missing or other channel keeps the
            // layout defaults but still starts the timer.
            val argsString = bundle.getString("argCaptchaChannel")
            if (null != argsString) {
                // The SMS flow hides QR scanning; only the email flow shows it.
                if (argsString == "sms") {
                    (binding as GaldenorFragmentLoginConfirmationBinding).btnScanQrCode.visibility = View.GONE
                    (binding as GaldenorFragmentLoginConfirmationBinding).mAnimationView.setAnimation("anim_sms_confirmation.json")
                    (binding as GaldenorFragmentLoginConfirmationBinding).mLabelTwo.setTextKey(R.string.galdenor_login_confirmation_did_not_receive_sms)
                    (binding as GaldenorFragmentLoginConfirmationBinding).mLabelFive.setTextKey(R.string.galdenor_login_confirmation_title_phone_number)
                    // The address is wrapped in <strong> markers and passed with a bold StyleSpan
                    // to SpanUtils.applySpans. With no "argCaptchaAddress" the subtitle is left as
                    // is.
                    val bundle1 = arguments
                    if (null != bundle1) {
                        val argsString1 = bundle1.getString("argCaptchaAddress")
                        if (null != argsString1) {
                            (binding as GaldenorFragmentLoginConfirmationBinding).mLabelFour.setText(SpanUtils.applySpans(LocalizedStrings.format(getString(R.string.galdenor_login_confirmation_subtitle_phone_number), "<strong>${argsString1}<strong>"), listOf(StyleSpan(Typeface.BOLD))))
                        }
                    }
                } else if (argsString == "email") {
                    (binding as GaldenorFragmentLoginConfirmationBinding).btnScanQrCode.visibility = View.VISIBLE
                    (binding as GaldenorFragmentLoginConfirmationBinding).mAnimationView.setAnimation("anim_email_confirmation.json")
                    (binding as GaldenorFragmentLoginConfirmationBinding).mLabelTwo.setTextKey(R.string.galdenor_login_confirmation_did_not_receive_email)
                    (binding as GaldenorFragmentLoginConfirmationBinding).mLabelFive.setTextKey(R.string.galdenor_login_confirmation_title_email)
                    val bundle1 = arguments
                    if (null != bundle1) {
                        val argsString1 = bundle1.getString("argCaptchaAddress")
                        if (null != argsString1) {
                            (binding as GaldenorFragmentLoginConfirmationBinding).mLabelFour.setText(SpanUtils.applySpans(LocalizedStrings.format(getString(R.string.galdenor_login_confirmation_subtitle_email), "<strong>${argsString1}<strong>"), listOf(StyleSpan(Typeface.BOLD))))
                        }
                    }
                }
            }
        }
        // Cancelled in onDestroyView and again on a success event.
        countdownTimer.start()
        (binding as GaldenorFragmentLoginConfirmationBinding).pvLoginOtpCode.addTextChangedListener(CallbackTextWatcher(this, 14))
        (binding as GaldenorFragmentLoginConfirmationBinding).pvLoginOtpCode.setOnEditorActionListener(EditorActionAdapter {
            (viewModel as LoginConfirmationViewModel).sendConfirmationCode()
        })
        (binding as GaldenorFragmentLoginConfirmationBinding).btnConfirmOtpCode.visibility = View.GONE
        (binding as GaldenorFragmentLoginConfirmationBinding).btnConfirmOtpCode.setOnClickListener {
            (viewModel as LoginConfirmationViewModel).sendConfirmationCode()
        }
        // Taps on the footer within 600 ms of the last one are throttled; a tap drops focus from
        // the code field.
        UiUtils.setThrottledClickListener((binding as GaldenorFragmentLoginConfirmationBinding).clFooter, 600L) {
            (binding as GaldenorFragmentLoginConfirmationBinding).pvLoginOtpCode.clearFocus()
        }

        (binding as GaldenorFragmentLoginConfirmationBinding).mLabelOne.setOnClickListener {
            (findListener(LoginNavigationListener::class) as LoginNavigationListener).navigateBackFromConfirmation()
        }
        (binding as GaldenorFragmentLoginConfirmationBinding).btnScanQrCode.setOnClickListener {
            // The scan result comes back through onActivityResult with the same request code
            startActivityForResult(Intent("com.google.zxing.client.android.SCAN"), 49374)
        }
        (binding as GaldenorFragmentLoginConfirmationBinding).mSecondButton.setOnClickListener {
            (findListener(LoginNavigationListener::class) as LoginNavigationListener).retryLoginFromConfirmation()
        }
        (viewModel as LoginConfirmationViewModel).successEvent.observe(viewLifecycleOwner) {
            // A confirmed code stops the resend countdown.
            countdownTimer.cancel()
        }
        (viewModel as LoginConfirmationViewModel).errorEvent.observe(viewLifecycleOwner) {
            // The error message built by LoginConfirmationCallback is shown as a long toast.
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_LONG).show()
        }
        // The code field is disabled only while resourceState is true; false or null keeps it
        // enabled.
        onboardingViewModel.resourceState.observe(viewLifecycleOwner) {
            (binding as GaldenorFragmentLoginConfirmationBinding).pvLoginOtpCode.isEnabled = it != true
        }
    }
}
