package app.pago.ui.config.models

import app.pago.theme.ThemeProvider

/**
 * Look of a tab bar: its selector, its height in dp and the theme's navbar colours it uses.
 */
enum class PagoTabStyle(val selectorStyle: TabSelectorStyle, val tabBarHeight: Int) {
    REGULAR(TabSelectorStyle.PILL, 48),
    LIGHT(TabSelectorStyle.PILL, 48),
    UNDERLINE(TabSelectorStyle.UNDERLINE, 48);

    val config: PagoTabNavbarConfig
        get() = when (this) {
            REGULAR -> ThemeProvider.theme.tabNavbar
            LIGHT -> ThemeProvider.theme.tabNavbarLight
            UNDERLINE -> ThemeProvider.theme.tabNavbarUnderline
        }
}
