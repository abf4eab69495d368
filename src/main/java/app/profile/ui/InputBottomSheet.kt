package app.profile.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.rules.SessionRegistry
import app.config3.CountryItemConfig
import app.galdenor.sheet.GaldeNorBottomSheetFragment as BaseBottomSheetFragment
import app.util5.StateUtils
import app.ui.binding.PhoneInputBinding as BottomSheetInputBinding
import com.upromania.galdenor.R

/**
 * Phone mode shows a country picker and number field, and verify mode shows a code field. Both
 * modes share the same submit and throttle buttons.
 */
class InputBottomSheet : BaseBottomSheetFragment() {
    /**
     * The binding is held through a fragment delegate, so it is only assigned in onCreateView and
     * read after that.
     */
    var binding by StateUtils.createFragmentDelegate<BottomSheetInputBinding>(this)

    /**
     * Receives the submitted text: "+<country code><number>" in phone mode, the raw code in verify
     * mode. The code may be null if the field has no text.
     */
    var listener:Function1<String?,Unit>? = null
    var callback: Function0<Unit>? = null

    // Track the current phone number for country picker
    var currentPhoneNumber: String? = null

    /**
     * Uses adjustResize so the dialog content is resized when the keyboard appears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        )
        val binding = DataBindingUtil.inflate<BottomSheetInputBinding>(
            themedInflater, R.layout.bottom_sheet_input, container, false
        )
        this.binding = binding
        // Lets data-bound LiveData in the layout observe this sheet's lifecycle.
        this.binding.lifecycleOwner = this
        this.binding.executePendingBindings()
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, no mode is applied and both input layouts keep their layout-file
        // visibility.
        arguments?.let {
            binding.subtitleText.setTextKey(it.getString("argInputName"))

            // Determine if this dialog is for phone number input (UPDATE mode) or code entry (VERIFY mode)
            val isPhoneNumberInput = it.getBoolean("argInputPhoneNumber", false)

            if (isPhoneNumberInput) {
                // UPDATE MODE: Show phone number input with country picker
                currentPhoneNumber = it.getString("argInputCurrentPhoneNumber")

                // Hide verification code input, show phone number input
                binding.phoneRow.visibility = View.GONE
                binding.countryRow.visibility = View.VISIBLE

                // Initialize CountryCodePicker with the input field and custom countries
                binding.countryCodePicker.registerCarrierNumberEditText(binding.codeInput)

                // Check if SessionRegistry.queue exists before setting custom countries
                @Suppress("UNCHECKED_CAST")
                val allowedCountries = SessionRegistry.countryItems as List<CountryItemConfig>?
                // With no queue, the picker keeps its default country list rather than an empty
                // one.
                if (allowedCountries != null) {
                    // Set the list of allowed countries from SessionRegistry.queue
                    binding.countryCodePicker.setCustomMasterCountries(
                        allowedCountries.joinToString(",") { country -> country.code.orEmpty() }
                    )
                }
            } else {
                // VERIFY MODE: Show verification code input
                binding.phoneRow.visibility = View.VISIBLE
                binding.countryRow.visibility = View.GONE
                binding.phoneInput.setHintKey(it.getString("argInputHint"))
            }

            // Set the disclaimer text if provided
            val disclaimer = it.getString("argInputDisclaimer")
            // A null or empty disclaimer hides the view, so a stale or blank line never shows.
            if (disclaimer.isNullOrEmpty()) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.setTextKey(disclaimer)
            }
        }

        // Show the keyboard after a brief delay to ensure the layout is ready
        val focusTarget = if (arguments?.getBoolean("argInputPhoneNumber", false) == false) binding.phoneInput else binding.codeInput
        binding.root.postDelayed({
            if (!isAdded) return@postDelayed
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(focusTarget, InputMethodManager.SHOW_IMPLICIT)
        }, 250)

        binding.submitButton.setOnClickListener {
            // In VERIFY mode, hide the keyboard
            if (arguments?.getBoolean("argInputPhoneNumber", false) != true) {
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.codeInput.windowToken, 0)
            }

            // Get the result based on mode
            val resultText = if (arguments?.getBoolean("argInputPhoneNumber", false) == true) {
                // UPDATE mode: Return full phone number (country_code + national_phone)
                val nationalPhoneNumber = binding.codeInput.text.toString().trim()
                // Worked example: code 40 and " 712345678 " give "+40712345678". Only outer
                // whitespace is trimmed, and inner spaces stay.
                val countryCode = binding.countryCodePicker.selectedCountryCodeAsInt
                "+$countryCode$nationalPhoneNumber"
            } else {
                // VERIFY mode: Return verification code
                binding.phoneInput.text?.toString()
            }

            // Listener runs before callback, and both run before dismiss, so callers still get the
            // result while the sheet is attached.
            listener?.invoke(resultText)
            callback?.invoke()
            dismiss()
        }

        // Only phone mode gates the submit button. In verify mode it stays enabled even when the
        // code field is empty.
        arguments?.takeIf {
            it.getBoolean("argInputPhoneNumber", false)
        }?.apply {

            // Disable button from the beginning:
            binding.submitButton.isEnabled = false

            // Enable the button once a phone number has been typed.
            binding.codeInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Any character enables the button, and clearing the field disables it
                        // again.
                        binding.submitButton.isEnabled = !s.isNullOrEmpty()
                    }
                }
            )
        }

        // Unlike submit, this dismisses first and then runs callback. The listener is never
        // called, so no value is returned.
        binding.throttleButton.setOnClickListener {
            // In VERIFY mode, hide the keyboard
            if (arguments?.getBoolean("argInputPhoneNumber", false) != true) {
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.codeInput.windowToken, 0)
            }
            dismiss()
            callback?.invoke()
        }
    }

    companion object
}
