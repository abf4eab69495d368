package app.imaging

import app.ui.intro.PagoDialog
import model.PagoDialogPage
import model.PagoIntroModel
import sheets.newIntroSheet

/**
 * Builds a confirmation dialog from its pages: each page becomes an intro page with the title,
 * the text of its cells, the confirm button (styled by the dialog type, running the page's
 * onConfirm) and the cancel button (closing the dialog). The page picture is not shown: the intro
 * pages take a drawable resource, not an address.
 */
fun createPagoDialog(pages: List<PagoDialogPage>): PagoDialog {
    val models = pages.map { page ->
        PagoIntroModel(
            title = page.title,
            message = page.content.mapNotNull { it.message }.joinToString("\n"),
            actionLabel = page.confirmText,
            btnType = page.type.buttonType,
            buttonLabel = page.cancelText,
        ).apply { primaryAction = page.onConfirm }
    }
    return newIntroSheet(ArrayList(models), clickAction = pages.lastOrNull()?.onConfirm, dismissAll = false)
}
