package ph

import app.pago.theme.ThemeProvider

// The ui config's colour maps the pago cells read through ThemeProvider.

/** The offer cells' background colour ("#F0F0F5" unless the host app configures another). */
internal val ThemeProvider.offerCellBackgroundColorMap: String
    get() = uiConfig.offerCellBackgroundColorMap

/** The bottom sheets' background colour, when the host app configures one. */
internal val ThemeProvider.bottomSheetBackgroundColorMap: String?
    get() = uiConfig.bottomSheetBackgroundColorMap
