/*
 * Builds a themed input field from XML attributes in init, then lets callers change its hint,
 * text, input type, enabled state, helper text and date bounds through setters. A display type
 * from inputConfigValue picks one of two delegates. That delegate inflates the binding and applies
 * the background, style, hints, helper text and read-only look, so it and binding must exist
 * before any setter runs. setInputType must run before setDate, which checks for DATE. Date fields
 * keep their min, max and pattern in dateState. Text watchers from init and setAcceptedCharacters
 * keep the helper text and allowed characters in step with each edit.
 */
package app.pago.ui.components

import app.account.invoices.ActionClickListener
import app.actionmode.ActionModeCallback
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType as TextInputType
import android.text.method.DigitsKeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.core.widget.doAfterTextChanged
import app.pago.ui.config.models.input.PagoUiInputDisplayType
import attributes.TypedArrayHolder
import app.binding.EditTextBinding
import borderedinput.BorderedInputViewDelegate
import dateformat.DateFormatPattern
import dates.DateState
import app.input.config.PagoInputViewDelegate
import errors.PagoException
import inputdelegate.InputViewDelegate
import inputs.DisabledState
import inputs.IconSource
import inputs.InputType
import app.ui.input.PagoInputLayout
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.pago.theme.ThemeProvider
import app.util6.getLocalizedString
import app.util6.obtainAttributes
import utils.applyBorder
import extensions.applyTextStyle as applyTypography
import com.upromania.galdenor.R.styleable as AttrIds
import app.ui.views.DecimalInputFilter

@SuppressLint("Recycle")
class PagoEditText @Throws(PagoException::class) constructor(
    context: Context,
    attributeSet: AttributeSet?
) : PagoInputLayout(
    context, attributeSet
) {

    /**
     * Each assignment, even of the same value, reapplies the background through the delegate, so
     * it can only be set once inputDelegate and binding exist; init first sets it after inflation.
     */
    var hasBackground: Boolean = false
        internal set(value) {
            field = value
            inputDelegate.applyBackground(binding, this, value)
        }
    /**
     * Read at event time by the forwarding focus listener that setDisabledState(ENABLED) installs
     * on inputView, so assigning it later still takes effect; until that listener is installed it
     * is never called.
     */
    @JvmField internal var focusListener: View.OnFocusChangeListener? = null
    /**
     * Forwarded by the same listener, right after focusListener.
     */
    @JvmField internal var focusForScrollListener: View.OnFocusChangeListener? = null
    /**
     * Called with the checkbox state after the transformation method is switched, true meaning the
     * password is shown as plain text.
     */
    var showPasswordListener: ((status: Boolean) -> Unit)? = null
    /**
     * Default helper text from the attributes; setHelperText shows error text without changing it,
     * so refreshHelperText can bring this text back.
     */
    internal var helperText: String? = null
    var composable: Boolean = false
    /**
     * Assigned by setInputType and read by setOnClickListener and setDate to tell a DATE field
     * apart.
     */
    private var inputType: InputType? = null

    @JvmField val binding: EditTextBinding
    internal val inputDelegate: InputViewDelegate
    /**
     * The minimum defaults to the moment the view is built; -1L is the value the date setters
     * store for "none", and the string setters parse bounds with dateFormatPattern.
     */
    internal val dateState = DateState().apply {
        minDate = System.currentTimeMillis()
        maxDate = -1L
        dateFormatPattern = DateFormatPattern.DD_MMM_YYYY_SPACE_SEPARATOR
    }

    /**
     * Reads and writes go straight to dateState, so the view and dateState never hold separate
     * listeners.
     */
    var afterDateChangeListener: ((isoDateString: String) -> Unit)?
        get() = dateState.afterDateChangeListener
        set(value) {
            dateState.afterDateChangeListener = value
        }

    init {
        val attributes = context.obtainAttributes(
            attributeSet,
            AttrIds.pagoEditText
        )

        val typedArray = attributes.typedArray

        // A missing or unknown display type value falls back to the default delegate.
        val uiInputType =
            PagoUiInputDisplayType.fromValue(inputConfigValue.inputType) ?: PagoUiInputDisplayType.DEFAULT_INPUT_TYPE
        inputDelegate = when (uiInputType) {
            PagoUiInputDisplayType.DEFAULT_INPUT_TYPE -> PagoInputViewDelegate()
            PagoUiInputDisplayType.INSIDE_BORDERED_INPUT_TYPE -> BorderedInputViewDelegate(1)
        }

        // Every setter called below reads binding or inputDelegate, so inflation has to come
        // first.
        binding = inputDelegate.inflate(context, this)

        setHint(attributes.getString(7))

        // Kept in a local because the delegate gets it again near the end of init, after the input
        // type and icons are set.
        val inlineHint = attributes.getString(8)
        setInlineHint(inlineHint)

        setInputText(attributes.getString(13))

        // An empty string counts as no helper text, so helperText stays null and nothing is shown
        // here.
        attributes.getString(17)?.takeIf { it.isNotEmpty() }?.let {
            helperText = it
            inputDelegate.showHelperText(binding, this, it)
        }

        // With this flag, long press, text selection and the selection action mode are all turned
        // off for inputView; without it they keep their defaults.
        val isLongPressDisabled = typedArray.getBoolean(10, false)
        with(binding.inputView) {
            if (isLongPressDisabled) {
                isLongClickable = false
                setTextIsSelectable(false)
                customSelectionActionModeCallback = ActionModeCallback(1)
            }
        }

        // A null or blank value installs no filtering watcher.
        setAcceptedCharacters(attributes.getString(1))

        // Checked shows the password as plain text, unchecked masks it again; see setShowPassword.
        binding.showPassword.setOnCheckedChangeListener { _, checked -> setShowPassword(checked) }

        // The bordered display type always gets a background, whatever the attribute says.
        hasBackground = typedArray.getBoolean(5, false) ||
                uiInputType == PagoUiInputDisplayType.INSIDE_BORDERED_INPUT_TYPE

        inputDelegate.applyStyle(binding, this)

        inputDelegate.refreshState(binding, this)

        // A decimal count, when given, replaces all input filters and the max-length attribute is
        // not read; otherwise a length filter is appended, 9999 characters when unset. Example: 2
        // decimals caps the text at 5 characters.
        if (typedArray.getInteger(18, -1) != -1)
            setInputFiltersForDecimalNumber(typedArray.getInteger(18, -1))
        else
            setMaxLength(typedArray.getInteger(11, 9999))

        // The password flag wins over the input type attribute; an ordinal outside InputType's
        // range, negative ones included, falls back to TEXT. This runs after the filters above, so
        // a CAPITAL type adds AllCaps after them.
        if (typedArray.getBoolean(9, false))
            setInputType(InputType.PASSWORD)
        else
            setInputType(
                try {
                    InputType.values()[typedArray.getInt(16, 0)]
                } catch (exception: ArrayIndexOutOfBoundsException) {
                    InputType.TEXT
                }
            )

        val dueDateImage = binding.dueDateImage
        // A resource id of 0 means no trailing image, so dueDateImage keeps its inflated state and
        // later code shows it only when it has a drawable.
        typedArray.getResourceId(2, 0)
            .takeIf { it != 0 }
            ?.let { drawableRight ->
                val hasBackground = typedArray.getBoolean(6, true)
                val iconSource = try {
                    IconSource.values()[typedArray.getInt(15, 0)]
                } catch (exception: ArrayIndexOutOfBoundsException) {
                    IconSource.INTERNAL
                }
                dueDateImage.setImageResource(drawableRight)
                // INTERNAL icons use the input config's icon color and EXTERNAL ones the theme's
                // arrow color; an out-of-range source ordinal was mapped to INTERNAL above.
                val iconColor = when (iconSource) {
                    IconSource.INTERNAL -> inputConfig.iconColor.color
                    IconSource.EXTERNAL -> ThemeProvider.theme.generalArrowsColor.color
                }
                dueDateImage.imageTintList = ColorStateList.valueOf(iconColor)

                if (hasBackground) {
                    dueDateImage.applyBorder(
                        backgroundColor = inputConfig.iconBackgroundColor,
                        cornerRadius = inputConfig.iconBackgroundCornerRadius,
                    )
                }
                dueDateImage.isVisible = true
            }

        inputDelegate.applyInlineHint(binding, this, inlineHint)
        // Every edit calls refreshHelperText, so an error text shown by setHelperText is replaced
        // by the default helper text on the next change.
        binding.inputView.doAfterTextChanged { refreshHelperText() }

        // An out-of-range state value falls back to ENABLED.
        setDisabledState(typedArray.getInt(3, 0))

        // Must follow setInputType: setDate applies the XML date bounds and the date tap handler
        // only when inputType is already DATE, and it may throw PagoException for a bound that
        // does not match the chosen pattern.
        setDate(attributes)

        // No attribute is read after this point; the holder is released only after setDate, which
        // still needs it.
        attributes.recycle()

        inputType = inputType ?: InputType.TEXT
    }

    /**
     * Checked removes the transformation to show plain text; unchecked restores the password mask.
     * The listener hears the new state, then the cursor goes after the last character.
     */
    private fun setShowPassword(checked: Boolean) {
        if (checked)
            binding.inputView.transformationMethod = null
        else
            binding.inputView.transformationMethod = PasswordTransformationMethod.getInstance()

        showPasswordListener?.invoke(checked)
        binding.inputView.setSelection(binding.inputView.length())
    }

    /**
     * The input style is applied before the text is set; a null text leaves the field empty.
     */
    private fun setInputText(text: String?) {
        binding.inputView.applyTypography(inputConfigValue.inputStyle)
        binding.inputView.setText(text)
    }

    /**
     * Picks the pattern first so setMinDate and setMaxDate parse the XML bounds with it. The
     * theme's pattern counts only if it equals one of DateFormatPattern's patterns; otherwise
     * DD_MMM_YYYY_SPACE_SEPARATOR is used. For non-DATE inputs only the pattern is stored, and
     * dateState keeps its default bounds.
     */
    @Throws(PagoException::class)
    private fun setDate(attributes: TypedArrayHolder) {

        val configDateFormat = ThemeProvider.theme.dateFormat
        val themeDateFormat = DateFormatPattern.values().firstOrNull { it.pattern == configDateFormat }
            ?: DateFormatPattern.DD_MMM_YYYY_SPACE_SEPARATOR
        val dateFormatOrdinal = attributes.typedArray.getInt(0, 0)

        // the XML attribute picks the date format; the theme's format is used only when the ordinal is out of range
        val dateFormat = try {
            DateFormatPattern.values()[dateFormatOrdinal]
        } catch (exception: ArrayIndexOutOfBoundsException) {
            themeDateFormat
        }
        setDateFormat(dateFormat)

        if (this.inputType == InputType.DATE) {
            setMinDate(attributes.getString(20))
            setMaxDate(attributes.getString(19))
            // Installs the date tap handler on inputView; nothing is registered on the layout
            // itself.
            setOnClickListener(null)
        }
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        // For DATE inputs the given listener is ignored. A tap on the field hides the soft
        // keyboard and opens the date picker (ActionClickListener 18).
        if (inputType == InputType.DATE) {
            // date input: keep the soft keyboard hidden
            binding.inputView.setOnClickListener { view ->
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // Without an InputMethodManager the hiding step is skipped, but the tap still goes
                // on to the listener.
                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
                ActionClickListener(this, 18).onClick(view)
            }
        } else {
            // Set on both the layout and inputView so a tap on either reaches the listener; null
            // clears both.
            super.setOnClickListener(onClickListener)
            binding.inputView.setOnClickListener(onClickListener)
        }
    }

    /**
     * Each branch sets the password toggle's visibility and, except DATE, the Android input type;
     * DATE keeps the current input type and only switches to the read-only look.
     */
    override fun setInputType(inputType: InputType) {
        this.inputType = inputType
        when (inputType) {
            InputType.TEXT -> {
                binding.showPassword.isVisible = false
                binding.inputView.inputType = TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }

            InputType.NO_SUGGESTIONS -> {
                binding.showPassword.isVisible = false
                binding.inputView.inputType = TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }

            InputType.CAPITAL -> {
                binding.showPassword.isVisible = false
                binding.inputView.apply {
                    // plus returns a new array, so assigning it back keeps the length or decimal
                    // filters set in init and adds AllCaps after them; calling CAPITAL twice adds
                    // two.
                    filters = filters?.plus(InputFilter.AllCaps())
                    this.inputType = TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
            }

            InputType.EMAIL -> {
                binding.showPassword.isVisible = false
                binding.inputView.inputType = TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            InputType.PASSWORD -> {
                binding.showPassword.isVisible = true
                binding.inputView.apply {
                    this.inputType = TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_PASSWORD
                    transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }

            InputType.NUMERIC -> {
                binding.showPassword.isVisible = false
                binding.inputView.inputType = TextInputType.TYPE_CLASS_NUMBER
            }

            InputType.PHONE -> {
                binding.showPassword.isVisible = false
                binding.inputView.inputType = TextInputType.TYPE_CLASS_PHONE
            }

            InputType.NUMERIC_AND_DECIMAL -> {
                binding.showPassword.isVisible = false
                binding.inputView.apply {
                    // The key listener accepts only digits, comma and period.
                    keyListener = DigitsKeyListener.getInstance("0123456789,.")
                    this.inputType = TextInputType.TYPE_CLASS_NUMBER or TextInputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }

            InputType.DATE -> {
                binding.showPassword.isVisible = false
                // A DATE field takes the read-only look: not focusable in touch mode and not
                // selectable.
                setReadOnlyState()
            }
        }
    }

    /**
     * With isTopHintUppercase the whole hint is upper-cased; otherwise only a lowercase first
     * character is title-cased, so "due date" becomes "DUE DATE" or "Due date". A null hint clears
     * topHintView. The delegate then binds the hints with a callback that reapplies the inline
     * hint's current text.
     */
    override fun setHint(value: String?) {
        val isTopHintUppercase = inputConfigValue.isTopHintUppercase
        binding.apply {
            topHintView.applyTypography(inputConfigValue.topHintStyle)
            topHintView.text = value?.let { hint ->
                if (isTopHintUppercase) hint.uppercase(Locale.getDefault())
                else hint.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }
            inputDelegate.bindHints(inputView, topHintView, inlineHint) {
                setInlineHint(inlineHint.text.toString())
            }
        }
    }

    /**
     * Skips identical text so the text watchers from init and setAcceptedCharacters don't run for
     * a no-op change.
     */
    override fun setText(value: String?) {
        binding.inputView.run {
            if (value != text.toString()) {
                setText(value)
            }
        }
    }

    /**
     * Never null; an empty field gives an empty string.
     */
    override fun getText(): String {
        return binding.inputView.text.toString()
    }

    override fun setOnFocusListener(onFocusChangeListener: View.OnFocusChangeListener) {
        focusListener = onFocusChangeListener
    }

    override fun setOnFocusForScrollListener(onFocusChangeListener: View.OnFocusChangeListener) {
        focusForScrollListener = onFocusChangeListener
    }

    /**
     * Clicks on the trailing image go here, apart from the tap handling of inputView.
     */
    fun setDrawableRightOnClickListener(onClickListener: View.OnClickListener) {
        binding.dueDateImage.setOnClickListener(onClickListener)
    }

    /**
     * "none" removes the lower bound (-1L) and null resets it to now. Other strings are parsed
     * strictly with the current dateFormatPattern in the default locale, so an impossible day is
     * rejected instead of rolled over, and the bound is midnight of that day in the default time
     * zone. A parse failure becomes PagoException.
     */
    @Throws(PagoException::class)
    fun setMinDate(minDateDDMMYYYY: String?) {
        dateState.minDate = when {
            minDateDDMMYYYY == "none" -> -1L
            minDateDDMMYYYY == null -> System.currentTimeMillis()
            else -> {
                val format: DateFormat = SimpleDateFormat(dateState.dateFormatPattern.pattern, Locale.getDefault())
                format.isLenient = false
                val date: Date = try {
                    format.parse(minDateDDMMYYYY)
                } catch (exception: ParseException) {
                    throw PagoException("Date bound of PagoSelectorView doesn't respect the selected date format", null)
                }
                date.time
            }
        }
    }

    /**
     * Unlike setMinDate, null means no upper bound, the same as "none"; both store -1L. Other
     * strings follow the same strict parsing and failure as setMinDate.
     */
    @Throws(PagoException::class)
    fun setMaxDate(maxDateDDMMYYYY: String?) {
        dateState.maxDate = if (maxDateDDMMYYYY != "none" && maxDateDDMMYYYY != null) {
            val format: DateFormat = SimpleDateFormat(dateState.dateFormatPattern.pattern, Locale.getDefault())
            format.isLenient = false
            val date: Date = try {
                format.parse(maxDateDDMMYYYY)
            } catch (exception: ParseException) {
                throw PagoException("Date bound of PagoSelectorView doesn't respect the selected date format", null)
            }
            date.time
        } else {
            -1L
        }
    }

    /**
     * Both millisecond setters store the value as given, without comparing min and max.
     */
    fun setMinDate(minDateMillis: Long) {
        dateState.minDate = minDateMillis
    }

    fun setMaxDate(maxDateMillis: Long) {
        dateState.maxDate = maxDateMillis
    }

    /**
     * Changes only the pattern used by later parsing; bounds already stored in milliseconds stay
     * as they are.
     */
    fun setDateFormat(format: DateFormatPattern) {
        dateState.dateFormatPattern = format
    }

    /**
     * Each call with a non-blank set adds another watcher, and earlier ones stay. After any edit,
     * characters outside the set are dropped and the cursor moves to the end: with "0123456789",
     * pasting "12a3" leaves "123". The setText inside the watcher runs it again, but the text then
     * already matches, so it stops.
     */
    override fun setAcceptedCharacters(acceptedCharacters: String?) {
        acceptedCharacters?.takeIf { it.isNotBlank() }
            ?.let { accepted ->
                val inputView = binding.inputView
                inputView.addTextChangedListener(
                    afterTextChanged =
                        { string ->
                            val text = string?.toString()
                            if (text != null) {
                                val filtered = text.filter { accepted.contains(it) }
                                if (filtered != text) {
                                    inputView.setText(filtered)
                                    inputView.setSelection(filtered.length)
                                }
                            }
                        }
                )
            }
    }

    /**
     * Shows infoView every time, even for null or empty text; nothing here hides it again.
     */
    fun setInfo(info: String?) {
        binding.run {
            infoView.text = info
            infoView.isVisible = true
        }
    }

    /**
     * Sets and styles the inline hint, then rebinds the hints with a callback that reapplies the
     * top hint's current text, the mirror of setHint.
     */
    fun setInlineHint(inlineHint: String?) {
        binding.run {
            this.inlineHint.apply {
                text = inlineHint
                applyTypography(inputConfigValue.inlineHintStyle)
            }

            inputDelegate.bindHints(inputView, topHintView, this.inlineHint) {
                setHint(topHintView.text.toString())
            }
        }
    }

    /**
     * Maps an ordinal to DisabledState; out-of-range values, negative ones included, become
     * ENABLED.
     */
    internal fun setDisabledState(disabledState: Int) {
        val state = try {
            DisabledState.values()[disabledState]
        } catch (exception: ArrayIndexOutOfBoundsException) {
            DisabledState.ENABLED
        }
        setDisabledState(state)
    }

    internal fun setDisabledState(disabledState: DisabledState) {
        when (disabledState) {
            // Restores the enabled color, selection and touch focus, and installs the listener
            // that forwards focus changes to focusListener and then focusForScrollListener; the
            // trailing image reappears only if it has a drawable.
            DisabledState.ENABLED -> {
                binding.inputView.run {
                    setEnabledTextColor(binding.inputView)
                    setTextIsSelectable(true)
                    isFocusableInTouchMode = true
                    onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                        focusListener?.onFocusChange(view, hasFocus)
                        focusForScrollListener?.onFocusChange(view, hasFocus)
                    }
                }
                if (binding.dueDateImage.drawable != null) {
                    binding.dueDateImage.isVisible = true
                }
            }

            // Uses the disabled color, blocks selection and touch focus, hides the inline hint and
            // trailing image, and refreshes the helper text through the delegate.
            DisabledState.DISABLED -> {
                with(binding.inputView) {
                    setDisabledTextColor(this)
                    setTextIsSelectable(false)
                    isFocusableInTouchMode = false
                }
                binding.inlineHint.isGone = true
                binding.dueDateImage.isGone = true
                refreshHelperText()
            }

            DisabledState.READ_ONLY -> setReadOnlyState()
        }
    }

    /**
     * Unlike DISABLED, keeps the enabled text color and the trailing image, yet blocks selection
     * and touch focus; the delegate adds its own read-only styling.
     */
    fun setReadOnlyState() {
        with(binding.inputView) {
            setEnabledTextColor(this)
            setTextIsSelectable(false)
            isFocusableInTouchMode = false
        }
        if (binding.dueDateImage.drawable != null) {
            binding.dueDateImage.isVisible = true
        }
        inputDelegate.applyReadOnlyState(binding, this)
    }

    /**
     * Copies the property to a local so the null check holds for the call. Null or empty hides
     * errorView; otherwise the default helper text is shown again, replacing any error text. The
     * delegate state is refreshed in both cases.
     */
    fun refreshHelperText() {
        val helperText = helperText
        if (helperText.isNullOrEmpty()) {
            binding.errorView.isGone = true
        } else inputDelegate.showHelperText(binding, this@PagoEditText, helperText)
        inputDelegate.refreshState(binding, this)
    }

    /**
     * Null or 0 means no resource and restores the default helper text; any other id is resolved
     * and shown as error text through setHelperText.
     */
    fun setHelperTextResource(stringRes: Int?) {
        if (stringRes == null || stringRes == 0) refreshHelperText()
        else setHelperText(getLocalizedString(context, stringRes))
    }

    /**
     * Null or blank restores the default helper text. Other text is shown as an error without
     * changing the stored helperText, so the watcher from init clears it on the next edit.
     */
    fun setHelperText(helperText: String?) {
        if (helperText.isNullOrBlank()) refreshHelperText()
        else {
            binding.errorView.text = helperText
            inputDelegate.showHelperError(binding, this@PagoEditText)
        }
    }

    /**
     * Replaces every earlier filter, including a length or AllCaps filter. The length cap is
     * maxDecimals + 3 characters: with 2 decimals at most 5, such as "99.99".
     */
    fun setInputFiltersForDecimalNumber(maxDecimals: Int) {
        binding.inputView.filters = arrayOf<InputFilter>(
            DecimalInputFilter(maxDecimals),
            InputFilter.LengthFilter(maxDecimals + 3),
        )
    }

    /**
     * Appends rather than replaces, so after several calls every length filter applies and the
     * smallest cap wins.
     */
    fun setMaxLength(maxLength: Int) {
        binding.inputView.apply { filters = filters?.plus(InputFilter.LengthFilter(maxLength)) }
    }
}
