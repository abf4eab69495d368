package app.util6

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import app.adapters.BindingAdapters
import app.pago.theme.ThemeProvider
import errors.InvalidConfigException
import kotlin.math.roundToInt
import model.TextStyle

/**
 * Sizes of the ui config are given in dp; views take pixels.
 */
object DimensionUtils {
    /** Sets [listener] as [view]'s click listener (as BindingAdapters.setClickAction). */
    @JvmStatic
    fun setClickAction(view: View, listener: View.OnClickListener?) {
        BindingAdapters.setClickAction(view, listener)
    }


    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** The address of one of the bills screens' images ("bills/img_arrow_right"): the theme's asset host and integrator folder. */
    @JvmStatic
    fun imageUrl(path: String): String =
        ThemeProvider.theme.baseUrl + ThemeProvider.theme.integratorPrefix + path + ".png"

    /**
     * Loads one of the bills screens' images into [view]: a theme path ("bills/img_missing_consent")
     * from the theme's asset host, a full address as it is. The callback gets the shown drawable.
     */
    @JvmStatic
    fun loadImage(view: ImageView, path: String, callback: ((Drawable) -> Unit)?) {
        val url = if (path.startsWith("http")) path else imageUrl(path)
        BindingAdapters.loadImage(view, url, callback)
    }

    /**
     * Gives the text view the size (sp), colour, font and caps of one of the ui config's label
     * styles ("blackBold14" ...). The font is set only once the integrator's fonts are loaded.
     */
    /** Tints the view's background with [color]. */
    @JvmStatic
    fun applyBackgroundTint(color: Int, view: View) {
        view.backgroundTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun applyTextStyle(textView: TextView, styleName: String) {
        val style = ThemeProvider.uiConfig.labelStyles[styleName]
            ?: throw InvalidConfigException("The text style is not valid. Please check ui json - $styleName", null)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize.toFloat())
        textView.setTextColor(style.getTextColor())
        ThemeProvider.font?.let { textView.typeface = it.getTypeface(style.fontStyle) }
        style.isAllCaps?.let { textView.isAllCaps = it }
    }

    /**
     * Same as [applyTextStyle]; with an animated [textStyle] the text colour moves from the current
     * one to the style's over the given duration.
     */
    @JvmStatic
    fun applyTextStyle(textView: TextView, styleName: String, textStyle: TextStyle) {
        val fromColor = textView.currentTextColor
        applyTextStyle(textView, styleName)
        if (!textStyle.animated) return
        val toColor = textView.currentTextColor
        ValueAnimator.ofArgb(fromColor, toColor).apply {
            duration = textStyle.duration.toLong()
            addUpdateListener { textView.setTextColor(it.animatedValue as Int) }
            start()
        }
    }
}

fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)
