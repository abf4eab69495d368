package app.util6

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.pago.theme.ThemeProvider
import app.pago.ui.config.models.PagoColor
import errors.InvalidConfigException
import util.PagoColorUtil

/**
 * Resolves the style tokens of the ui config ("colorPrimary", "radius-medium", "padding-small")
 * into colours and pixel sizes.
 */
object DialogShower {

    /**
     * Shows the dialog in the given fragment manager; without a manager nothing is shown.
     */
    @JvmStatic
    fun show(dialog: DialogFragment, fragmentManager: FragmentManager?) {
        fragmentManager?.let { dialog.show(it, null) }
    }

    @JvmStatic
    fun toPagoColor(value: String): PagoColor = PagoColorUtil.parse(value)

    /** The text colour of one of the ui config's label styles. */
    @JvmStatic
    fun getTextColor(styleName: String): Int =
        (ThemeProvider.uiConfig.labelStyles[styleName]
            ?: throw InvalidConfigException("The text style is not valid. Please check ui json - $styleName", null)).getTextColor()

    @JvmStatic
    fun toCornerRadiusPx(key: String): Int =
        DimensionUtils.dpToPx(lookUp(ThemeProvider.uiConfig.corner, key, "corner radius"))

    @JvmStatic
    fun toPaddingPx(key: String): Int =
        DimensionUtils.dpToPx(lookUp(ThemeProvider.uiConfig.padding, key, "padding"))

    internal fun lookUp(values: Map<String, Int>, key: String, what: String): Int =
        try {
            values.getValue(key)
        } catch (exception: NoSuchElementException) {
            throw InvalidConfigException("The $what value is not valid. Please check ui json - $key", exception)
        }
}
