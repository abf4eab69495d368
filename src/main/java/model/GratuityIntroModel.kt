package model

import app.pago.ui.components.ClickAction

/**
 * The gratuity screen builds its end intro by these names: [localized] is the image (an asset
 * path, shown from the model's link), [changeLocale] the title, [presentReduced] the body,
 * [size] the button label and [score] the button's action. The intro sheet (IntroDialogFragment)
 * shows the label on its second button and runs that button's action as secondaryAction.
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
    buttonLabel = size,
).also { it.secondaryAction = score }
