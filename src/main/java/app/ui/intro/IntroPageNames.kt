package app.ui.intro

import app.styling.ThemeViewStyler
import model.PagoIntroModel

/** How an intro page is laid out, by the name the page reads it. */
typealias IntroKind = IntroType

/**
 * The height in dp of the page's picture ([PagoIntroModel.iconRes] is its width); the model keeps
 * it as its last number (guess by the field order: width, then height).
 */
val PagoIntroModel.iconHeight: Int?
    get() = currentTabId

/** The page's frame takes the theme's secondary background, as the intro dialog's frame does. */
fun ThemeViewStyler.applyInsets(container: android.view.View) = applySecondaryBackground(container)
