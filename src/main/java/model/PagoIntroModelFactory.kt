package model

import app.pago.ui.components.ClickAction

/**
 * The bill list builds its paywall / expiry intros by these names: the image (an asset path,
 * shown from the model's link), the headline (title), the body (message) and the two button
 * labels (buttonLabel, actionLabel).
 */
fun PagoIntroModel(
    image: String?,
    headline: String?,
    body: CharSequence?,
    primaryBtnLabel: String?,
    secondaryBtnLabel: String? = null,
): PagoIntroModel = PagoIntroModel(
    title = headline,
    message = body,
    link = image,
    actionLabel = secondaryBtnLabel,
    buttonLabel = primaryBtnLabel,
)

/** The bill list's name for [PagoIntroModel.primaryAction]. */
var PagoIntroModel.onPrimaryAction: ClickAction?
    get() = primaryAction
    set(value) {
        primaryAction = value
    }
