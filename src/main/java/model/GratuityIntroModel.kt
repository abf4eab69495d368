package model

import app.pago.ui.components.ClickAction

/**
 * The gratuity screen builds its end intro by these names: [localized] is the image (an asset
 * path, shown from the model's link), [changeLocale] the title, [presentReduced] the body,
 * [size] the main button's label and [score] its action.
 */
fun PagoIntroModel(
    localized: String?,
    changeLocale: String?,
    presentReduced: CharSequence?,
    size: String?,
    score: ClickAction?,
): PagoIntroModel = PagoIntroModel(
    title = changeLocale,
    message = presentReduced,
    link = localized,
    actionLabel = size,
).also { it.primaryAction = score }
