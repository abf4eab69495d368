/*
 * Styles a status label from a named entry in the theme's statusLabels map: typography, border and
 * background, caps, and an edit icon only for the "editableState" key. init reads the key,
 * defaulting to "normalState", and a flag, then sets the minimum height to 30dp.
 */
package app.pago.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.pago.ui.config.models.PagoStatusLabelStyle
import errors.PagoException
import app.pago.theme.ThemeProvider
import app.util6.DialogShower
import app.util6.obtainAttributes
import utils.applyBorder
import extensions.applyTextStyle as applyTypography
import app.util6.dpToPx
import utils.resetCompoundDrawables
import com.upromania.galdenor.R

internal class PagoStatusTextView(
    context: Context, attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet, 0) {

    init {

        val attributes = context.obtainAttributes(attributeSet, R.styleable.PagoStatusTextView)

        val statusTextStyleKey = attributes.getString(1) ?: "normalState"
        val isProgramUpdate = attributes.typedArray.getBoolean(0, false)
        applyStatusStyle(statusTextStyleKey, isProgramUpdate)

        minHeight = 30.dpToPx()

        attributes.recycle()
    }

    /**
     * Can be called again to restyle; a key absent from statusLabels throws PagoException wrapping
     * the lookup error.
     */
    fun applyStatusStyle(statusTextStyleKey: String, isProgramUpdate: Boolean) {
        val statusLabels: Map<String, PagoStatusLabelStyle> = ThemeProvider.uiConfig.statusLabels
        val style: PagoStatusLabelStyle = try {
            statusLabels.getValue(statusTextStyleKey)
        } catch (exception: NoSuchElementException) {
            throw PagoException("The status label style key is missing in the statusLabels map.", exception)
        }
        applyTypography(style.textStyle)

        if (statusTextStyleKey == "editableState") {
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.pago_ic_edit, 0
            )
            compoundDrawableTintList = ColorStateList.valueOf(DialogShower.getTextColor(style.textStyle))
            compoundDrawablePadding = 6.dpToPx()
        } else {
            // Any other key clears the compound drawables, so switching away from "editableState"
            // removes the edit icon.
            resetCompoundDrawables()
        }

        applyBorder(
            backgroundColor = style.backgroundColor,
            cornerRadius = style.cornerRadius,
            border = style.border,
        )

        // The style's isAllCaps wins when it is set; only when it is null does isProgramUpdate
        // decide, so a null style value with the flag true gives all caps.
        setAllCaps(style.isAllCaps ?: isProgramUpdate)
    }
}
