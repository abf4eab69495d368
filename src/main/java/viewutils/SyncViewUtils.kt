package viewutils

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import app.pago.ui.config.models.PagoColor
import app.util6.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** The view helpers of the sync screen. */

/** Applies the theme's text style named [styleName]. */
fun TextView.applyTextStyle(styleName: String) = DimensionUtils.applyTextStyle(this, styleName)

/** The address of the bundled image at [path] (e.g. "bills/ic_lock"). */
fun loadIcon(path: String): String = DimensionUtils.imageUrl(path)

/**
 * Puts the images at [startUrl] / [endUrl] before / after the text, [sizeDp] dp square, tinted
 * with [tint] when given; a null url leaves that side empty.
 */
fun TextView.setCompoundIcons(startUrl: String?, endUrl: String?, sizeDp: Int, tint: PagoColor?) {
    val size = DimensionUtils.dpToPx(sizeDp)
    fun load(url: String?, position: Int) {
        if (url == null) return
        Glide.with(this).load(url).into(object : CustomViewTarget<TextView, Drawable>(this) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val drawable = resource.mutate()
                drawable.setBounds(0, 0, size, size)
                tint?.let { drawable.setTint(it.color) }
                val current = view.compoundDrawablesRelative.copyOf()
                current[position] = drawable
                view.setCompoundDrawablesRelative(current[0], current[1], current[2], current[3])
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }
    load(startUrl, 0)
    load(endUrl, 2)
}

/** Runs [action] on a click, ignoring clicks within a second of the last one taken. */
fun View.setOnSingleClickListener(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            action()
        }
    }
}
