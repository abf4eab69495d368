/*
 * Numeric entry widget for a benefit value: a text field with minus and plus buttons that step by
 * the benefit's raw amount, kept within optional minimum and maximum strings. configure must run
 * first. It stores the bounds and the BenefitPriceResponse that later formatting, parsing and
 * stepping read, attaches a suffix text watcher, and seeds the field. The watcher's callback keeps
 * currentValue in step with the text, and the step methods read it back. Their results, like the
 * error resets, go through setNewCurrentValue, which writes formatted text plus the currency
 * symbol into the field.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.upromania.galdenor.R
import androidx.databinding.DataBindingUtil
import app.ui.binding.SearchBarBinding
import kotlin.jvm.internal.Ref
import app.localization.LocalizedStrings
import app.benefit8.BenefitPriceResponse
import textactions.EditTextSuffixAction
import textcallbacks.EditTextValueCallback
import textwatchers.SuffixTextWatcher
import java.util.Locale

class GaldeNorPririnoBenefitValueStepSelectorLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Inflated in init and attached to this view; the step buttons reuse clearIcon as plus and
     * searchIcon as minus.
     */
    internal val binding: SearchBarBinding

    /**
     * Main-thread handler whose pending callbacks are dropped in onDetachedFromWindow.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Warns about the minimum value and resets the input to it
    private val minusAction = Runnable { showMinimumError() }

    // Warns about the maximum value and resets the input to it
    private val plusAction = Runnable { showMaximumError() }

    /**
     * Last text reported through the watcher set up in configure; it stays empty until then, and
     * the step methods then read it as 0.
     */
    private var currentValue: String = ""

    /**
     * Set by configure; its symbol is appended when formatting and stripped before parsing in
     * isValueValid.
     */
    internal var benefitValue: BenefitPriceResponse? = null

    /**
     * Active lower bound as text; null or empty skips the lower check in isValueValid, and
     * setEnabledState can force it to "0".
     */
    internal var minimumValue: String? = null

    /**
     * Copy of the minimum from configure, restored by setEnabledState(true).
     */
    private var storedMinimumValue: String? = null

    /**
     * Upper bound as text, also replaced by applyMaximumValue.
     */
    var maximumValue: String? = null

    /**
     * Set in configure: true when the initial raw value is not an integer string, which switches
     * formatting to two decimals.
     */
    private var useDecimals: Boolean = false

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.galdenor_widget_pririno_benefit_value_step_selector, this, true)
    }

    /**
     * Formats with the default locale, so the decimal separator may be a comma, appends a space
     * and the symbol when it is non-empty, and moves the cursor to the end; for example, 12.4
     * without decimals and symbol S becomes "12 S".
     */
    private fun setNewCurrentValue(updatedValue: Double) {
        val formattedValue = if (this.useDecimals) String.format(Locale.getDefault(), "%.2f", updatedValue) else String.format(Locale.getDefault(), "%.0f", updatedValue)
        var currency = ""
        val currencySymbol: CharSequence? = this.benefitValue?.symbol
        if (currencySymbol != null && currencySymbol.length != 0) {
            currency = " " + this.benefitValue?.symbol
        }

        val updatedValueWithCurrency = formattedValue + currency
        binding.searchInput.setText(updatedValueWithCurrency)
        binding.searchInput.setSelection(updatedValueWithCurrency.length)
    }

    /**
     * Strips the symbol and turns commas into dots before parsing, and text that still fails to
     * parse counts as 0. Each bound is checked only when its string is non-empty, and a bound that
     * does not parse falls back to 1.0. Example: minimum "5" and maximum "10" accept "7" but
     * reject "12".
     */
    fun isValueValid(): Boolean {
        val text: Editable? = binding.searchInput.text
        var cleanedValue = 0.0
        if (text != null) {
            // Strip the currency suffix and normalize the decimal separator before parsing
            val currencySymbol = this.benefitValue?.symbol ?: ""
            cleanedValue = text.toString().replace(currencySymbol, "").replace(",", ".").toDoubleOrNull() ?: 0.0
        }

        var meetsMinValue = true
        if (!this.minimumValue.isNullOrEmpty()) {
            meetsMinValue = cleanedValue >= (this.minimumValue?.toDoubleOrNull() ?: 1.0)
        }

        var meetsMaxValue = true
        if (!this.maximumValue.isNullOrEmpty()) {
            meetsMaxValue = cleanedValue <= (this.maximumValue?.toDoubleOrNull() ?: 1.0)
        }

        return meetsMinValue && meetsMaxValue
    }

    /**
     * Bounds and benefitValue are stored before anything else, and the watcher is attached before
     * the field is seeded, so the seeded text already goes through that watcher.
     */
    fun configure(
        title: String,
        minValue: String?,
        maxValue: String?,
        initialValue: BenefitPriceResponse,
        isEnabled: Boolean? = null,
        isReadOnly: Boolean? = null,
        onValueChanged: (String) -> Unit
    ) {
        this.minimumValue = minValue
        this.storedMinimumValue = minValue
        this.maximumValue = maxValue
        this.benefitValue = initialValue
        val hintText: KeysTextView = binding.hintText
        val plusIcon: View = binding.clearIcon
        val minusIcon: View = binding.searchIcon
        val inputNewValue: KeysEditTextView = binding.searchInput
        hintText.setTextKey(title)
        // Values that are not whole numbers are edited with decimals
        this.useDecimals = initialValue.raw?.toIntOrNull() == null
        if (this.useDecimals) {
            inputNewValue.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        } else {
            inputNewValue.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
        }

        // Records the text for the step methods before passing it on to the caller.
        val onTextChanged: (String) -> Unit = { value ->
            currentValue = value
            onValueChanged(value)
        }
        val currency = initialValue.symbol
        // Same space-plus-symbol suffix that setNewCurrentValue appends.
        val suffixText = if (currency.length == 0) "" else " " + currency
        // Mutable holders shared by the callback and watcher objects below, so both see the same
        // last valid text and updating flag.
        val lastValidValue = Ref.ObjectRef<String>()
        lastValidValue.element = ""
        val isUpdating = Ref.BooleanRef()
        val suffixAction = EditTextSuffixAction(inputNewValue, 16, suffixText)
        val valueCallback = EditTextValueCallback(inputNewValue, lastValidValue, suffixAction, 8)
        inputNewValue.addTextChangedListener(SuffixTextWatcher(isUpdating, valueCallback, lastValidValue, suffixText, onTextChanged))
        // A non-empty minimum takes precedence over the benefit's raw value as the starting text.
        if (this.minimumValue != null && this.minimumValue!!.length != 0) {
            inputNewValue.setText(this.minimumValue)
        } else {
            inputNewValue.setText(initialValue.raw)
        }

        // Without an explicit state, values above 1 are not editable by hand
        if (isEnabled == null && (initialValue.raw?.toDoubleOrNull() ?: 1.0) > 1.0) {
            inputNewValue.setFocusable(false)
            inputNewValue.setFocusableInTouchMode(false)
        } else if (isEnabled != false) {
            inputNewValue.setFocusable(true)
            inputNewValue.setFocusableInTouchMode(true)
        } else {
            inputNewValue.setFocusable(false)
            inputNewValue.setFocusableInTouchMode(false)
        }

        // Both buttons step by the raw amount of the BenefitPriceResponse passed to configure.
        minusIcon.setOnClickListener { decreaseValue(initialValue) }
        plusIcon.setOnClickListener { increaseValue(initialValue) }
        // Read-only only left-aligns the text and hides the buttons; focusability is still decided
        // by isEnabled above.
        if (isReadOnly == true) {
            inputNewValue.setGravity(Gravity.START)
            minusIcon.setVisibility(View.GONE)
            plusIcon.setVisibility(View.GONE)
        }
    }

    /**
     * Disabling forces the minimum and the field to "0" and shows clearContainer; enabling
     * restores the minimum from configure and hides clearContainer, leaving the field text as it
     * is.
     */
    fun setEnabledState(enable: Boolean) {
        if (enable) {
            this.minimumValue = this.storedMinimumValue
        } else {
            this.minimumValue = "0"
            binding.searchInput.setText("0")
        }

        binding.clearContainer.setVisibility(if (!enable) View.VISIBLE else View.GONE)
    }

    /**
     * A null or empty value removes the upper bound without touching the text; any other value
     * also becomes the field text.
     */
    fun applyMaximumValue(maximumValue: String?) {
        this.maximumValue = maximumValue
        if (maximumValue != null && maximumValue.length != 0) {
            binding.searchInput.setText(this.maximumValue)
        }
    }

    /**
     * Ignores null or empty input, so the field cannot be cleared through this method.
     */
    fun setValueText(newValue: String?) {
        if (newValue != null && newValue.length != 0) {
            binding.searchInput.setText(newValue)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null token removes every pending callback and message on this handler, so none runs
        // after the view leaves the window.
        this.handler.removeCallbacksAndMessages(null)
    }

    /**
     * Subtracts one step, then clamps twice: first to at least one step, then to at least the
     * minimum, which counts as 1.0 when null or unparsable. Example: current "3", step 2, minimum
     * "5": 3 - 2 = 1, raised to 2, then to 5.
     */
    fun decreaseValue(stepPrice: BenefitPriceResponse) {
        val currentRawValue = this.currentValue.replace(",", ".")
        val raw = currentRawValue.toDoubleOrNull()
        val current = raw ?: 0.0
        val step = stepPrice.raw?.toDoubleOrNull() ?: 0.0
        var updatedValue = current - step
        // The value never drops below a single step
        if (updatedValue < step) {
            updatedValue = step
        }

        val minValue = this.minimumValue?.toDoubleOrNull() ?: 1.0
        if (updatedValue < minValue) {
            updatedValue = this.minimumValue?.toDoubleOrNull() ?: 1.0
        }

        setNewCurrentValue(updatedValue)
    }

    /**
     * Adds one step, treating unparsable text or step as 0, and caps the sum only when the maximum
     * parses; otherwise there is no upper limit. Example: current "8", step 3, maximum "10": 11 is
     * capped to 10.
     */
    fun increaseValue(stepPrice: BenefitPriceResponse) {
        val currentRawValue = this.currentValue.replace(",", ".")
        val raw = currentRawValue.toDoubleOrNull()
        var updatedValue = (raw ?: 0.0) + (stepPrice.raw?.toDoubleOrNull() ?: 0.0)
        if (this.maximumValue?.toDoubleOrNull() != null) {
            val maxValue = this.maximumValue?.toDoubleOrNull() ?: 1.0
            if (updatedValue > maxValue) {
                updatedValue = this.maximumValue?.toDoubleOrNull() ?: 1.0
            }
        }

        setNewCurrentValue(updatedValue)
    }

    /**
     * Returns without any effect when the minimum is missing or unparsable. Otherwise it shows the
     * localized message followed by the minimum, formatted like the field, and writes the minimum
     * back into the field.
     */
    fun showMinimumError() {
        val doubleMinValue = this.minimumValue?.toDoubleOrNull() ?: return
        val context: Context? = this.context
        if (context != null) {
            val message = LocalizedStrings.translate(context.getString(R.string.galdenor_pririno_benefit_value_must_be_greater_than))
            val formattedValue = if (this.useDecimals) String.format(Locale.getDefault(), "%.2f", doubleMinValue) else String.format(Locale.getDefault(), "%.0f", doubleMinValue)
            Toast.makeText(context, message + " " + formattedValue, Toast.LENGTH_LONG).show()
        }

        setNewCurrentValue(doubleMinValue)
    }

    /**
     * Counterpart of showMinimumError for the maximum, with the same early return and reset.
     */
    fun showMaximumError() {
        val doubleMaxValue = this.maximumValue?.toDoubleOrNull() ?: return
        val context: Context? = this.context
        if (context != null) {
            val message = LocalizedStrings.translate(context.getString(R.string.galdenor_pririno_benefit_value_must_be_less_than))
            val formattedValue = if (this.useDecimals) String.format(Locale.getDefault(), "%.2f", doubleMaxValue) else String.format(Locale.getDefault(), "%.0f", doubleMaxValue)
            Toast.makeText(context, message + " " + formattedValue, Toast.LENGTH_LONG).show()
        }

        setNewCurrentValue(doubleMaxValue)
    }
}
