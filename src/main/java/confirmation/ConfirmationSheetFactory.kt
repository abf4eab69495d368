package confirmation

import android.os.Bundle
import app.profile.ui.ConfirmationSheet

/**
 * Builds confirmation sheets; ConfirmationSheet's companion (ConfirmationSheet.FACTORY) is one of
 * these.
 */
open class ConfirmationSheetFactory {

    /**
     * The texts go into the arguments, while both callbacks are set only on this instance.
     */
    fun newResultSheet(
        top: String?,
        confirmationSubtitle: String,
        action: String? = null,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)? = null,
    ): ConfirmationSheet {
        val bottomSheet = ConfirmationSheet()
        val data = Bundle()
        data.putString("argResultTitle", top)
        data.putString("argResultSubtitle", confirmationSubtitle)
        data.putString("argResultButtonAction", action)
        bottomSheet.arguments = data
        bottomSheet.onConfirm = onConfirm
        bottomSheet.onCancel = onCancel
        return bottomSheet
    }

    /** A confirmation sheet with a title and a message whose confirm runs [onConfirm]. */
    fun newInstance(title: String?, message: String, onConfirm: (() -> Any?)?): ConfirmationSheet =
        newResultSheet(title, message, null, onConfirm?.let { confirm -> { confirm(); Unit } })
}
