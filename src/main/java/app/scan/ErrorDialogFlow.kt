/*
 * Turns a PagoErrorResponse into an intro dialog model and asks the activity view model to show
 * it, falling back to local defaults for a missing image, title or message.
 */
package app.scan

import app.pago.core.sdkApi.PagoErrorResponse
import com.upromania.galdenor.R
import model.PagoIntroModel
import intropage.IntroKind
import viewmodel.ActivityViewModel
import viewmodel.ErrorAction

internal class ErrorDialogFlow(
    private val viewModel: ActivityViewModel,
    private val response: PagoErrorResponse,
) {

    suspend fun run() {
        val resources = viewModel.localizedResources
        val actions = response.actions
        // Only the first action whose btnType is exactly "Primary" or "Tertiary" is used; with
        // null actions or no match the action is null and so is its button text.
        val primaryAction = actions?.firstOrNull { it.btnType == "Primary" }
        val secondaryAction = actions?.firstOrNull { it.btnType == "Tertiary" }
        // Title and message fall back when null or empty; the logo falls back to "ic_error_x" only
        // when null, so an empty URL is kept.
        val model = PagoIntroModel(
            kind = IntroKind.DEFAULT,
            imageCodec = response.logoUrl ?: "ic_error_x",
            titleCodec = response.title?.takeUnless { it.isEmpty() }
                ?: resources.getLocalizedString(R.string.pago_general_error_title),
            body = response.message?.takeUnless { it.isEmpty() }
                ?: resources.getLocalizedString(R.string.pago_networking_general_error_message),
            buttonText = primaryAction?.text,
            secondaryActionText = secondaryAction?.text,
        )
        // ErrorAction wraps the action even when it is null, with 0 for the primary slot and 1 for
        // the secondary.
        model.primaryAction = ErrorAction(primaryAction, viewModel, 0)
        model.secondaryAction = ErrorAction(secondaryAction, viewModel, 1)
        viewModel.showDialog(model)
    }
}
