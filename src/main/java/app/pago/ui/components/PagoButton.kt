/*
 * Builds a themed button by inflating a layout around an inner PagoCentredDrawableButton, then
 * styling that inner view from ThemeProvider's button configs. In init, XML attributes set the
 * text, leading icon, caps, enabled state, size and type. After that, callers change them through
 * applyButtonType, setBtnSize and setEnabled. Enabled state is kept as a "true"/"false" string tag
 * on the inner button, and setEnabled switches between the remembered buttonType and a deactivated
 * type. The current size decides which Primary and Warning config is used, so size has to be set
 * before the type is applied.
 */
package app.pago.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.pago.ui.components.base.PagoCentredDrawableButton
import app.pago.ui.config.models.PagoUiButtonConfig
import app.ui.bindings.ActiveButtonBinding
import app.ui.input.ButtonShadowUtils
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import com.upromania.galdenor.R
import extensions.applyFont
import extensions.applyMargins
import extensions.getLocalizedString
import app.util6.obtainAttributes
import app.util6.dpToPx as toPx
import app.pago.theme.ThemeProvider

class PagoButton(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, defaultStyle) {
    val binding: ActiveButtonBinding
    /**
     * Theme button configs are read through this reference, which is taken at construction.
     */
    private val config = ThemeProvider.uiConfig
    /**
     * Holds the last active type, which setEnabled(true) applies again. It starts as Primary, so a
     * button enabled before any type is set looks Primary.
     */
    private var buttonType = ButtonType.Primary

    fun applyButtonType(btnType: ButtonType) {
        // deactivated states are not remembered, so re-enabling restores the last active type
        if (btnType != ButtonType.Deactivated && btnType != ButtonType.TertiaryDeactivated) {
            buttonType = btnType
        }

        when (btnType) {
            ButtonType.Primary -> {
                // Small size picks the compact config. The size field must already hold its final
                // value, and init ensures this by reading size before the type.
                applyButtonConfig(if (size == ButtonSize.Small)
                    config.buttons.primarySmallButton
                else
                    config.buttons.primaryButton)
            }
            ButtonType.Secondary -> applyButtonConfig(config.buttons.secondaryButton)
            ButtonType.Tertiary -> applyButtonConfig(config.buttons.tertiaryButton)
            ButtonType.Deactivated -> {
                (binding.activeButton as PagoCentredDrawableButton).apply {
                    applyButtonConfig(config.buttons.deactivatedButton)
                    // Marks the inner button as disabled, so isEnabled returns false even when
                    // this type is applied directly rather than through setEnabled.
                    tag = false.toString()
                }
            }
            ButtonType.Warning -> applyButtonConfig(
                if (size == ButtonSize.Small)
                    config.buttons.warningSmallButton
                else
                    config.buttons.warningButton
            )
            ButtonType.Error -> {
                (binding.activeButton as PagoCentredDrawableButton).apply {
                    clearShadow()
                    setTextColor(context.getColor(R.color.pago_button_error_text_color))
                    val startColor = context.getColor(R.color.pago_button_error_background_color)
                    // A two-stop gradient with the same colour at both ends gives a flat fill. The
                    // radius uses the primary config's dp value converted to pixels, so the Error,
                    // Blue, BlueWhite and Alpha types all share the primary corner shape.
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(startColor, startColor)
                    ).apply {
                        cornerRadius = config.buttons.primaryButton.cornerRadius.toPx().toFloat()
                        background = this
                    }
                }
            }
            ButtonType.Blue -> {
                (binding.activeButton as PagoCentredDrawableButton).apply {
                    clearShadow()
                    setTextColor(context.getColor(R.color.pago_button_blue_new_text_color))
                    val startColor = context.getColor(R.color.pago_button_blue_new_background_color)
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(startColor, startColor)
                    ).apply {
                        cornerRadius = config.buttons.primaryButton.cornerRadius.toPx().toFloat()
                        background = this
                    }
                }
            }
            ButtonType.BlueWhite -> {
                (binding.activeButton as PagoCentredDrawableButton).apply {
                    clearShadow()
                    setTextColor(context.getColor(R.color.pago_button_blue_white_text_color))
                    val startColor = context.getColor(R.color.pago_button_blue_white_background_color)
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(startColor, startColor)
                    ).apply {
                        cornerRadius = config.buttons.primaryButton.cornerRadius.toPx().toFloat()
                        background = this
                    }
                }
            }
            ButtonType.Alpha -> {
                (binding.activeButton as PagoCentredDrawableButton).apply {
                    clearShadow()
                    setTextColor(context.getColor(R.color.pago_button_alpha_text_color))

                    val startColor = context.getColor(R.color.pago_button_alpha_background_color)
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(startColor, startColor)
                    ).apply {
                        cornerRadius = config.buttons.primaryButton.cornerRadius.toPx().toFloat()
                        background = this
                    }
                }
            }
            ButtonType.White -> applyButtonConfig(config.buttons.whiteButton)
            ButtonType.TertiaryDeactivated -> {
                (binding.activeButton as PagoCentredDrawableButton).apply {
                    applyButtonConfig(config.buttons.tertiaryDeactivatedButton)
                    tag = false.toString()
                }
            }
            ButtonType.PrimaryCustom -> applyButtonConfig(config.buttons.primaryCustomButton)
            ButtonType.Attention -> (binding.activeButton as PagoCentredDrawableButton).apply {
                applyButtonConfig(config.buttons.attentionButton)
            }
        }
    }

    var text: String? = null
        set(value) {
            (binding.activeButton as PagoCentredDrawableButton).apply {
                // Inside apply the nearest receiver is the inner button, so this sets that
                // button's text rather than calling this setter again.
                text = value
            }
            field = value
        }

    fun setText(@StringRes stringId: Int?) {
        // A null or 0 id is ignored, and the current text stays.
        if (stringId != null && stringId != 0) {
            text = context.getLocalizedString(stringId)
        }
    }

    /**
     * Only setBtnSize and init write this field; applySize works from its own parameter and does
     * not store it.
     */
    private var size = ButtonSize.Normal
    /**
     * Normal keeps the inner button's existing layout params and only changes their width, height
     * and margins, while Small and Custom replace the params entirely and zero the margins. No
     * branch applies the button type again, so Primary and Warning keep the config chosen for the
     * previous size.
     */
    fun applySize(size: ButtonSize) {
        val btn = binding.layoutRef as FrameLayout
        when (size) {
            ButtonSize.Normal -> {
                val horizontalMargin = config.buttons.marginHorizontal.toPx()
                // With a 16dp theme margin, Normal gets 16dp on each side, 6dp above and 12dp
                // below, each converted to pixels.
                val buttonBottomMargin = 12.toPx()
                val buttonTopMargin = 6.toPx()
                btn.setPadding(0, 0, 0, 0)

                (binding.activeButton as PagoCentredDrawableButton).apply {
                    textSize = 16f
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    applyMargins(
                        marginStart = horizontalMargin,
                        marginTop = buttonTopMargin,
                        marginEnd = horizontalMargin,
                        marginBottom = buttonBottomMargin,
                    )
                }
            }
            ButtonSize.Small -> {
                btn.setPadding(0, 0, 0, 0)

                (binding.activeButton as PagoCentredDrawableButton).apply {
                    elevation = 0f
                    textSize = 14f
                    setPadding(8.toPx(), 0, 8.toPx(), 0)
                    // Height is fixed at 36dp, and width wraps the text plus the 8dp side padding
                    // set above.
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        36.toPx(),
                    )

                    applyMargins(0, 0, 0, 0)
                }
            }
            ButtonSize.Custom -> {
                btn.setPadding(0, 0, 0, 0)

                (binding.activeButton as PagoCentredDrawableButton).apply {
                    elevation = 0f
                    textSize = 14f
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    applyMargins(0, 0, 0, 0)
                }
            }
        }
    }

    init {
        // Inflates btn_primary into this view. The binding must be bound before any setter below
        // touches binding.activeButton.
        LayoutInflater.from(context).inflate(R.layout.btn_primary, this, true)
        binding = ActiveButtonBinding.bind(this)

        val attributes = context.obtainAttributes(attrs, R.styleable.PagoButton)
        // Attribute values are read by index from the R.styleable.PagoButton array.
        text = attributes.getString(5)

        attributes.typedArray.apply {
            getDrawable(2)?.also {
                // The icon is tinted with the colour resource at index 3, which defaults to
                // pago_drawable_color when the attribute is unset.
                setLeadingDrawable(it, context.getColor(getResourceId(3, R.color.pago_drawable_color)))
            }

            (binding.activeButton as PagoCentredDrawableButton).apply {
                // applyButtonConfig later overwrites isAllCaps from its config, so this value
                // lasts only while Error, Blue, BlueWhite or Alpha is applied.
                isAllCaps = getBoolean(0, false)
            }

            // Runs setEnabled before size and type are read, so it styles with the defaults. The
            // type applied below replaces that styling; disabling is applied again after it.
            isEnabled = getBoolean(4, true)

            // An unset attribute gives 2, which is Normal. Any value other than 1, 2 or 3 throws
            // and stops construction.
            val sizeValue = getInt(1, 2)
            size = when (sizeValue) {
                1 -> ButtonSize.Small
                2 -> ButtonSize.Normal
                3 -> ButtonSize.Custom
                else -> throw RuntimeException("Invalid btn size")
            }

            val btnType = getInt(6, 0)
            try {
                // The attribute is an index into ButtonType's declaration order, so 0 picks the
                // first constant. An index outside the array, including a negative one, falls back
                // to Primary.
                applyButtonType(ButtonType.values()[btnType])
            } catch (e: ArrayIndexOutOfBoundsException) {
                applyButtonType(ButtonType.Primary)
            }
            if (!getBoolean(4, true)) isEnabled = false
        }

        // Layout is applied after the type, and the TypedArray is recycled only once every index
        // has been read.
        applySize(size)
        attributes.recycle()
    }

    fun clearShadow() {
        (binding.activeButton as PagoCentredDrawableButton).apply {
            elevation = 0f
            translationZ = 0f
            // Clearing the state list animator stops the pressed state from animating elevation
            // back in after it was set to zero.
            stateListAnimator = null
            // On API 28 (P) and later the ButtonShadowUtils calls also run; older versions stop
            // after zeroing elevation and translationZ.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ButtonShadowUtils.clearAmbientShadow(this)
                ButtonShadowUtils.clearSpotShadow(this)
            }
        }
    }

    fun setLeadingDrawable(drawable: Drawable?, tintColor: Int? = null) {
        // The tint is applied only when both a drawable and a colour are given.
        if (tintColor != null && drawable != null) {
            drawable.setTint(tintColor)
        }

        (binding.activeButton as PagoCentredDrawableButton).apply {
            // The drawable goes in the left slot at its intrinsic size, and passing null removes
            // any previous leading icon.
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    /**
     * The parameter shadows the config field, so every config read in this method comes from the
     * given button config, not from the theme field.
     */
    fun applyButtonConfig(config: PagoUiButtonConfig) {
        (binding.activeButton as PagoCentredDrawableButton).apply {
            clearShadow()
            setTextColor(config.textColor.color)
            applyFont(config.font)
            background = config.backgroundDrawable
            isAllCaps = config.allCaps
            // A null height leaves the previous minHeight in place. Otherwise the value is cut to
            // whole dp before conversion; for example, 48.6 becomes 48dp.
            config.height?.also {
                minHeight = it.toInt().toPx()
            }
        }
    }

    override fun isEnabled(): Boolean {
        // Enabled state is read from the inner button's tag, and only the string "true" counts, so
        // a null or "false" tag reads as disabled. The View's own enabled flag is not checked.
        return (binding.activeButton as PagoCentredDrawableButton).tag == true.toString()
    }

    override fun performClick(): Boolean {
        (binding.activeButton as PagoCentredDrawableButton).performClick()
        // Clicks the inner button first, which runs any listener set through setOnClickListener,
        // then runs this view's own click handling.
        return super.performClick()
    }

    fun setBtnSize(size: ButtonSize) {
        this.size = size
        applySize(size)
    }

    override fun setEnabled(enabled: Boolean) {
        (binding.activeButton as PagoCentredDrawableButton).apply {
            // The tag is written first because the isEnabled check below reads it back.
            // super.setEnabled is never called, so this view's framework enabled flag stays
            // unchanged.
            tag = enabled.toString()
        }
        // Enabling brings the inner button to the front and applies the remembered type again, for
        // example Warning after a disable.
        if (isEnabled) {
            (binding.activeButton as PagoCentredDrawableButton).bringToFront()
            applyButtonType(buttonType)
        } else {
            // Tertiary buttons get their own deactivated look, and every other type, including
            // Blue and Error, falls back to the shared Deactivated config.
            if (buttonType == ButtonType.Tertiary) {
                applyButtonType(ButtonType.TertiaryDeactivated)
            } else {
                applyButtonType(ButtonType.Deactivated)
            }
        }
    }

    /**
     * The listener is attached to the inner button, so it fires for taps on that view, while this
     * view's own listener stays unset.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        (binding.activeButton as PagoCentredDrawableButton).setOnClickListener(listener)
    }

    companion object {
        /**
         * Passing zero as defStyleAttr means no default style attribute is looked up.
         */
        const val defaultStyle = 0
    }
}
