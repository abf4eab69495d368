/*
 * Bottom sheet where the user enters the code that confirms an email or phone change. create puts
 * the change response and a resend-timer flag into the arguments and the view model into a field.
 * onViewCreated then picks the email or phone texts, may start the resend timer, attaches the
 * buttons and the code field, and observes the view model's progress and toast events. The
 * keyboard action submits the code by clicking the hidden secondary button, which runs
 * OtpClickListener type 2. Tapping the content layout asks for a resend, and resendTimer is
 * cancelled in onDestroyView.
 */
package app.profile.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import actions.ObserverAdapter
import app.adapters.EditorActionListener
import app.form.CallbackTextWatcher
import accountauthenticator.CodeCountDownTimer
import androidx.appcompat.view.ContextThemeWrapper
import app.runnables.ShowDelayedRunnable
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.ResultButtonsBinding
import app.util5.StateUtils
import app.util5.UiUtils
import app.util5.UiUtils.setThrottledClickListener
import com.upromania.galdenor.R
import app.listeners3.ProfileChangeConfirmationResponse
import app.profile.viewmodel.ProfileAvatarViewModel

class ProfileChangeResultSheet : GaldeNorBottomSheetFragment() {

    ////////////////
    //  Binding   //
    ////////////////

    var binding by StateUtils.createFragmentDelegate<ResultButtonsBinding>(this)
    override fun getTheme() = R.style.DesignBottomSheetDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Resizing the window for the keyboard keeps the code field above it.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ResultButtonsBinding>(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)),
            R.layout.bottom_sheet_confirm_profile_change_result, container, false)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled before super, so the countdown stops together with the view.
        resendTimer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {

            val confirmChangeProfileFieldResponse: ProfileChangeConfirmationResponse? = getSerializable("argConfirmProfileChangeConfirmation") as? ProfileChangeConfirmationResponse
            // A missing response, or one that is neither email nor phone, keeps the layout's
            // default animation and texts.
            if (confirmChangeProfileFieldResponse != null && confirmChangeProfileFieldResponse.isEmail()) {
                binding.animationView.setAnimation("anim_email_confirmation.json")
                binding.titleView.setTextKey(R.string.galdenor_profile_field_change_confirmation_title_email)
                binding.hintView.setTextKey(R.string.galdenor_profile_field_change_confirmation_subtitle_email)
                binding.footerView.setTextKey(R.string.galdenor_login_confirmation_did_not_receive_email)
            } else if (confirmChangeProfileFieldResponse != null && confirmChangeProfileFieldResponse.isPhone()) {
                binding.animationView.setAnimation("anim_sms_confirmation.json")
                binding.titleView.setTextKey(R.string.galdenor_profile_field_change_confirmation_title_phone)
                binding.hintView.setTextKey(R.string.galdenor_profile_field_change_confirmation_subtitle_phone)
                binding.footerView.setTextKey(R.string.galdenor_login_confirmation_did_not_receive_sms)
            }

            // Defaults to false, so the countdown starts only when create was given true.
            val shouldStartTimer = getBoolean("argConfirmProfileStartTimerResend", false)
            if (shouldStartTimer) {
                resendTimer.start()
            }
        }

        binding.root.postDelayed(ShowDelayedRunnable(this, 4), 250)
        // The close and primary buttons both just dismiss, through OtpClickListener types 0 and 1.
        binding.closeButton.setOnClickListener(OtpClickListener(this, 0))
        binding.primaryButton.setOnClickListener(OtpClickListener(this, 1))
        // Tapping the content layout runs the resend action, which is skipped while timerStart is
        // non-zero.
        binding.contentLayout.setThrottledClickListener(600L, ProfileChangeResultAction(this, 0))

        binding.pinView.addTextChangedListener(CallbackTextWatcher(this, 8))
        // The keyboard's editor action clicks the secondary button if it is enabled, and that
        // click submits the code.
        binding.pinView.setOnEditorActionListener(EditorActionListener(ProfileChangeResultAction(this, 1)))

        // The button is hidden, but performClick from the editor action still reaches its
        // listener, so submitting works without a visible button.
        binding.secondaryButton.visibility = View.GONE
        binding.secondaryButton.setOnClickListener(OtpClickListener(this, 2))
        
        //Observer
        viewModel?.progressLiveData?.observe(viewLifecycleOwner, ObserverAdapter(ResultSheetCallback(this, 0), 26))
        viewModel?.toastEvent?.observe(viewLifecycleOwner, ObserverAdapter(ResultSheetCallback(this, 1), 26))
    }

    /**
     * Set only by create and not kept in the arguments, so it is null on an instance built any
     * other way, and every request and observer is then skipped.
     */
    var viewModel: ProfileAvatarViewModel? = null

    /**
     * 0 allows a resend from the content layout; any other value blocks it.
     */
    var timerStart: Long = 0

    /**
     * Created together with the sheet, but started only from onViewCreated when the argument asks
     * for it.
     */
    val resendTimer: CodeCountDownTimer = CodeCountDownTimer(1, this)

    companion object FACTORY {
        // Number of digits in the confirmation code
        const val CONFIRMATION_CODE_LENGTH = 6

        /**
         * A sheet asking for the code that confirms [response]; [startTimer] starts the resend
         * countdown at once. The sheet sends its requests through [viewModel].
         */
        fun create(startTimer: Boolean, response: ProfileChangeConfirmationResponse, viewModel: ProfileAvatarViewModel): ProfileChangeResultSheet {
            val sheet = ProfileChangeResultSheet()
            val arguments = Bundle()
            arguments.putSerializable("argConfirmProfileChangeConfirmation", response)
            arguments.putBoolean("argConfirmProfileStartTimerResend", startTimer)
            sheet.arguments = arguments
            sheet.viewModel = viewModel
            return sheet
        }
    }
}
