package viewutils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.pago.ui.config.models.PagoBackground
import app.util6.DimensionUtils
import utils.applyBorder

/*
 * View helpers of the bill list screen: label styles, the bills screens' images, the filter badge.
 */

/** Gives the text view one of the ui config's label styles ("blackRegular14" ...). */
fun TextView.applyStyle(styleName: String) = DimensionUtils.applyTextStyle(this, styleName)

/** Loads one of the bills screens' images ("bills/img_filter") or a full address. */
fun ImageView.loadImage(path: String, callback: ((Drawable) -> Unit)?) = DimensionUtils.loadImage(this, path, callback)

/** Draws the badge's rounded background of the theme (radius in dp). */
fun View.setBadge(background: PagoBackground, cornerRadius: Int) = applyBorder(background, cornerRadius)
