package app.util6

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import app.adapters.BindingAdapters
import app.pago.ui.config.models.PagoColor
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The pago cells' view helpers: images of the bills theme (paths such as "bills/ic_calendar" live
 * on the theme's asset host, full addresses load as they are), icons drawn before a text, label
 * styles and sizes. Where the cells' calls carry the compiled call's default-argument slots
 * (`2, 4, null`; a trailing mask), those slots only say that the optional arguments were left out.
 */
object ViewExtensions {

    @JvmStatic
    fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp)

    /** The address of a bills theme image ("bills/img_premium_account"). */
    @JvmStatic
    fun toIconUrl(path: String): String = DimensionUtils.imageUrl(path)

    @JvmStatic
    fun applyTextStyle(textView: TextView, styleName: String) = DimensionUtils.applyTextStyle(textView, styleName)

    /** Loads [url] (a theme path or a full address) into [view]; a null url clears it. */
    @JvmStatic
    fun loadIcon(view: ImageView, url: String?, callback: ((Drawable) -> Unit)?) {
        BindingAdapters.loadImage(view, url?.let(::resolve), callback)
    }

    /** [loadIcon] under the name the bills list screen calls it by. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, callback: ((Drawable) -> Unit)?) = loadIcon(view, url, callback)

    /** A provider logo: [loadIcon] with the optional arguments left out. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, defaultSlot: Int, defaultMask: Int, marker: Any?) {
        loadIcon(view, url, null)
    }

    /** Shows the image in grey (a bill with nothing left to pay). */
    @JvmStatic
    fun applyGrayscale(view: ImageView) {
        view.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    /**
     * Puts the image at [url] (or the drawable [drawableRes] when there is no url) before the
     * text, [sizeDp] dp square (its own size when [sizeDp] is 0), tinted with [tint] when given; no
     * url and no drawable removes it.
     */
    @JvmStatic
    fun setCompoundIcon(textView: TextView, url: String?, drawableRes: Int?, sizeDp: Int, tint: PagoColor?, defaultMask: Int) {
        val size = dpToPx(sizeDp)
        fun show(drawable: Drawable?) {
            drawable?.mutate()?.let {
                if (size > 0) it.setBounds(0, 0, size, size) else it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                tint?.let { color -> it.setTint(color.color) }
            }
            val current = textView.compoundDrawablesRelative
            textView.setCompoundDrawablesRelative(drawable, current[1], current[2], current[3])
        }
        when {
            url != null -> Glide.with(textView).load(resolve(url)).into(object : CustomViewTarget<TextView, Drawable>(textView) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = show(resource)
                override fun onLoadFailed(errorDrawable: Drawable?) = show(null)
                override fun onResourceCleared(placeholder: Drawable?) = show(null)
            })
            drawableRes != null -> show(textView.context.getDrawable(drawableRes))
            else -> show(null)
        }
    }

    private fun resolve(url: String): String = if (url.startsWith("http")) url else toIconUrl(url)
}

/** The same helpers under the name the bills list screen gives them. */
typealias ViewUtils = ViewExtensions
