package dialogs

import app.profile.ui.ConfirmationSheet
import confirmation.ConfirmationSheetFactory

/** Confirmation sheets with a title, a description and the actions of its two buttons. */
object ConfirmationDialog {

    /** Confirm runs [positiveAction]; cancelling or dismissing runs [negativeAction]. */
    fun newConfirmationSheet(
        title: String?,
        desc: String,
        positiveAction: () -> Any?,
        negativeAction: () -> Any?,
    ): ConfirmationSheet = ConfirmationSheetFactory().newResultSheet(
        title,
        desc,
        null,
        { positiveAction() },
        { negativeAction() },
    )
}
