/*
 * Draws one tab's label. Unless the composer may skip, it picks the selected or unselected font
 * style from the config by comparing index with selectedTab. It then passes the label, that style,
 * a modifier and a selection animation with duration 300, driven by the current value of selected,
 * to StyledText.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.anim.SelectionAnimation
import app.pago.ui.config.models.PagoTabNavbarConfig
import app.util5.StyledText
import k1.r_2
import x1.c1_2

/**
 * Content of a single tab: its label, styled by whether the tab is the selected one.
 */
class TabLabelLambda(
    val index: Int,
    val selectedTab: Int,
    val tabNavbarConfig: PagoTabNavbarConfig,
    val tabLabel: String,
    val selected: c1_2
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as r_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skips only when 0x10 is set and 0x01 is clear while the composer is skipping, so 16
        // skips and 17 does not.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val textStyle = if (index == selectedTab) {
                tabNavbarConfig.selectedFontStyle
            } else {
                tabNavbarConfig.unselectedFontStyle
            }
            val modifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c_2.c, 20f, 0.0f, 2)
            val animation = SelectionAnimation(300L, selected.value as Boolean)
            StyledText(tabLabel, textStyle, modifier, 17, 0, false, false, animation, composer, 3456, 752)
        }
        return Unit
    }
}
