package app.util6

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapters.BindingAdapters
import app.pago.theme.ThemeProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import model.PagoLoadImageModel

// The pago cells' view helpers as extensions (the cells call them on the view).

/** A provider logo (a theme path or a full address); [defaultMask] marks the left-out arguments. */
fun ImageView.loadLogo(url: String?, @Suppress("UNUSED_PARAMETER") defaultMask: Int) {
    BindingAdapters.loadImage(this, url?.let(::themeImageAddress), null)
}

/** Loads [url] (a theme path or a full address); [callback] gets the drawable once shown. */
fun ImageView.loadImage(url: String?, callback: ((Drawable) -> Unit)?) {
    BindingAdapters.loadImage(this, url?.let(::themeImageAddress), callback)
}

/** Applies the named label style ("blackRegular16": colour, weight, size). */
fun TextView.applyTextStyle(styleName: String) {
    DimensionUtils.applyTextStyle(this, styleName)
}

/** Loads the image at [url], [sizeDp] dp square, and hands it to [onLoaded]; failures are dropped. */
fun Context.loadDrawable(url: String, sizeDp: Int, onLoaded: (Drawable) -> Unit) {
    val size = DimensionUtils.dpToPx(sizeDp)
    val address = themeImageAddress(url)
    Glide.with(this).load(address).into(object : CustomTarget<Drawable>(size, size) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            resource.setBounds(0, 0, size, size)
            onLoaded(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}

/** Fills [view] with [color], its corners rounded by the theme's view corner radius. */
fun applyRoundedBackground(color: Int, view: View) {
    view.background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = DimensionUtils.dpToPx(ThemeProvider.uiConfig.theme.generalViewCornerRadius).toFloat()
    }
}

/** A full address as it is; a bills theme path ("bills/ic_calendar") on the theme's asset host. */
private fun themeImageAddress(url: String): String = if (url.startsWith("http")) url else DimensionUtils.imageUrl(url)

/**
 * Loads the four compound drawables (a null model leaves that side empty), each [PagoLoadImageModel.sizeDp]
 * square and tinted with its colour when it has one; each side is set once its image has loaded.
 */
fun TextView.loadCompoundDrawables(
    left: PagoLoadImageModel?,
    top: PagoLoadImageModel?,
    right: PagoLoadImageModel?,
    bottom: PagoLoadImageModel?,
) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    listOf(left, top, right, bottom).forEachIndexed { side, model ->
        val url = model?.url ?: return@forEachIndexed
        context.loadDrawable(url, model.sizeDp) { drawable ->
            val image = drawable.mutate()
            model.color?.let { image.setTint(it.color) }
            val current = compoundDrawables
            current[side] = image
            setCompoundDrawables(current[0], current[1], current[2], current[3])
        }
    }
}
