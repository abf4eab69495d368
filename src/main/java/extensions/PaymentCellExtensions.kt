package extensions

import android.view.View
import android.widget.ImageView
import app.pago.ui.config.models.PagoColor
import app.util6.DimensionUtils
import app.util6.loadImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import util.PagoColorUtil

// The payment list's cell helpers (payment.list.PaymentItemDelegate) as extensions.

/** The ui config's colour named [name] (e.g. "surfaceBase1"), or [name] itself as a hex colour. */
fun pagoColor(name: String): PagoColor = PagoColorUtil.parse(name)

/** This many dp in pixels. */
val Int.px: Int get() = DimensionUtils.dpToPx(this)

/** Loads the image at [url], with its corners rounded by [cornerRadius] pixels when one is given. */
fun ImageView.loadDynamicImage(url: String?, cornerRadius: Int?) {
    val request = Glide.with(this).load(url)
    if (cornerRadius != null && cornerRadius > 0) {
        request.transform(RoundedCorners(cornerRadius)).into(this)
    } else {
        request.into(this)
    }
}

/**
 * Loads a provider logo (a theme path or a full address); [options] and [defaultMask] are the
 * compiled call's marks for its left-out arguments (as app.util6.loadLogo's), [onLoaded] gets
 * the drawable once shown.
 */
fun ImageView.loadImageWithOptions(
    url: String?,
    @Suppress("UNUSED_PARAMETER") options: Int,
    @Suppress("UNUSED_PARAMETER") defaultMask: Int,
    onLoaded: ((android.graphics.drawable.Drawable) -> Unit)?,
) = loadImage(url, onLoaded)

/**
 * Sets the top and / or bottom padding (pixels) where given, keeping the others; [defaultMask]
 * is the compiled call's mark for its left-out arguments.
 */
fun View.applyVerticalSpacing(top: Int?, bottom: Int?, @Suppress("UNUSED_PARAMETER") defaultMask: Int) {
    setPadding(paddingLeft, top ?: paddingTop, paddingRight, bottom ?: paddingBottom)
}
