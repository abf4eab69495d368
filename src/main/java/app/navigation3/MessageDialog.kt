package app.navigation3

import app.dialog.DialogModel
import app.intro.model.PagoComposeIntroModel

/**
 * A message about a subscription payment (one still pending): [dialogModel] holds the texts shown
 * and [action] runs from its button.
 */
data class MessageDialog(
    val dialogModel: PagoComposeIntroModel,
    val action: () -> Unit,
    override val TAG: String = "MessageDialog",
) : DialogModel {
    val title: String?
        get() = dialogModel.title

    val message: CharSequence?
        get() = dialogModel.message
}
