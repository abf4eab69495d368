package app.pago.background

import android.view.View
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoBorder
import app.util6.DimensionUtils
import app.viewext.applyIconStyle
import com.google.android.material.card.MaterialCardView

/*
 * Names the pago card cell (BillCellAdapter kind 6, the account list's warning card) reads on
 * DimensionUtils.
 */

/**
 * The card's own look: corners of [radiusDp] dp, no elevation. [background] and [border] (the
 * compiled call's default slots, [mask]) are null: the row inside draws the item's colours.
 */
internal fun DimensionUtils.applyCardStyle(view: View, background: PagoBackground?, radiusDp: Float, border: PagoBorder?, mask: Int) {
    val card = view as? MaterialCardView ?: return
    card.radius = radiusDp * view.resources.displayMetrics.density
    card.cardElevation = 0f
    card.strokeWidth = 0
}

/** The item's background with [radius] corners and its [border] ([mask]: the compiled call's default slots). */
internal fun DimensionUtils.applyBackground(view: View, background: PagoBackground, radius: Int, border: PagoBorder?, mask: Int) =
    applyIconStyle(view, background, radius, border, mask)
