/*
 * Draws the tab row indicator for the tab positions it receives. A pill selector style draws with
 * drawTabIndicator, and any other style draws with drawTrackIndicator. Each branch sits in its own
 * replace group with a distinct key, so a style change replaces that group's slots.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.pago.ui.config.models.PagoTabNavbarConfig
import app.pago.ui.config.models.PagoTabStyle
import app.pago.ui.config.models.TabSelectorStyle
import app.util5.drawTabIndicator
import app.util5.drawTrackIndicator

/**
 * Tab row indicator: the pill indicator for the pill selector style, the other one otherwise.
 */
class TabSelectorLambda(
    val tabStyle: PagoTabStyle,
    val navbarConfig: PagoTabNavbarConfig,
    val selectedIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tabPositions = p1 as List<*>
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (tabStyle.selectorStyle == TabSelectorStyle.PILL) {
            composer.startReplaceGroup(-1692078094)
            // (changed shl 3) and 0x70 moves the caller's flags for tabPositions from bits 0xe to
            // 0x70, its slot as the second argument here; changed 4 becomes 32.
            drawTabIndicator(navbarConfig, tabPositions, selectedIndex, composer, (changed shl 3) and 0x70)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1691849624)
            drawTrackIndicator(navbarConfig, tabPositions, selectedIndex, composer, (changed shl 3) and 0x70)
            composer.endReplaceGroup()
        }
        return Unit
    }
}
