/*
 * Fills a divider row with its given color, or with the theme's general divider color when none is
 * given.
 */
package ui.background

import android.view.View
import app.pago.ui.config.models.PagoColor
import binding.ViewBinder
import app.list.items.BaseListItem
import app.pago.theme.ThemeProvider

class DividerViewHolder(
    view: View,
    val color: PagoColor?
) : ViewBinder(view) {

    override fun bind(item: BaseListItem) {
        view.setBackgroundColor(color?.color ?: ThemeProvider.theme.generalDividerColor.color)
    }
}
