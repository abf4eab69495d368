package model

import app.pago.ui.components.ClickAction
import app.ui.input.ButtonType
import app.ui.intro.IntroType as IntroKind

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

/**
 * The camera scan intros build their sheet pages by these names: the image asset (shown from the
 * model's link), the title, the body (message), the main button's label and its style (the sheet
 * styles its main button only with its label, actionLabel).
 */
fun PagoIntroModel(
    btnType: ButtonType,
    imageCodec: String?,
    titleCodec: String?,
    body: CharSequence?,
    buttonText: String?,
): PagoIntroModel = PagoIntroModel(
    title = titleCodec,
    message = body,
    link = imageCodec,
    btnType = btnType,
    actionLabel = buttonText,
)

/**
 * The error dialog's page (ErrorDialogFlow) by the names it gives: its style, the image (shown
 * from the model's link), the title, the body (message) and the two button labels.
 */
fun PagoIntroModel(
    kind: IntroKind?,
    imageCodec: String?,
    titleCodec: String?,
    body: CharSequence?,
    buttonText: String?,
    secondaryActionText: String?,
): PagoIntroModel = PagoIntroModel(
    kind = kind,
    title = titleCodec,
    message = body,
    link = imageCodec,
    buttonLabel = buttonText,
    actionLabel = secondaryActionText,
)
