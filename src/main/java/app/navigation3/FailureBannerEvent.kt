package app.navigation3

import app.dialog.DialogModel
import app.intro.model.PagoComposeIntroModel

/**
 * A failed subscription payment: [dialogModel] holds the texts shown (its title and message are
 * what the error screen reads) and [action] runs from its button (trying the payment again).
 */
data class FailureBannerEvent(
    val dialogModel: PagoComposeIntroModel,
    val action: () -> Unit,
    override val TAG: String = "FailureBanner",
) : DialogModel {
    val title: String?
        get() = dialogModel.title

    val message: CharSequence?
        get() = dialogModel.message
}
