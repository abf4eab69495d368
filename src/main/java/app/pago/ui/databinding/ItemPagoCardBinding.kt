/*
 * Builds the warning card row in code rather than from a layout. inflate creates the card, its
 * horizontal row and the three child views, sizes them in pixels converted from dp, and hands all
 * five views to the binding, whose root is the card. Nothing here sets text, images or clicks;
 * callers fill the public views.
 */
package app.pago.ui.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.pago.ui.components.PagoTextView
import app.util6.DimensionUtils
import com.google.android.material.card.MaterialCardView

/**
 * The binding of a pago card row (the account list's warning card): a card ([container]) holding
 * a row ([card]) of an icon, a text and a button-like text.
 */
class ItemPagoCardBinding(
    val container: MaterialCardView,
    val card: LinearLayout,
    val icon: ImageView,
    val text: PagoTextView,
    val button: PagoTextView,
) : ViewBinding {
    override fun getRoot(): MaterialCardView = container

    companion object {
        /** Builds the row (16 dp around the card, 12 dp inside it, the icon 24 dp). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPagoCardBinding {
            val context = inflater.context
            val container = MaterialCardView(context)
            // RecyclerView params, because the card is the root of a list item: full width, with
            // height following the content.
            val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val outer = DimensionUtils.dpToPx(16)
            // Top and bottom get half the side margin, so two stacked cards end up the full 16 dp
            // apart. An odd pixel count loses its remainder in the integer division.
            params.setMargins(outer, outer / 2, outer, outer / 2)
            container.layoutParams = params
            val card = LinearLayout(context)
            card.orientation = LinearLayout.HORIZONTAL
            card.gravity = android.view.Gravity.CENTER_VERTICAL
            val inner = DimensionUtils.dpToPx(12)
            card.setPadding(inner, inner, inner, inner)
            val icon = ImageView(context)
            val iconSize = DimensionUtils.dpToPx(24)
            card.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize).apply { marginEnd = inner })
            val text = PagoTextView(context)
            // Zero width with weight 1 gives the text all the space the icon and the button leave,
            // which pushes the button to the row's end.
            card.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val button = PagoTextView(context)
            button.setPadding(inner, 0, 0, 0)
            card.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            container.addView(card, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // parent may be null only when attachToParent is false; asking to attach without a
            // parent throws here.
            if (attachToParent) parent!!.addView(container)
            return ItemPagoCardBinding(container, card, icon, text, button)
        }
    }
}
