package errors

import android.os.Bundle
import app.profile.ui.ErrorSheet

/**
 * Builds error sheets; ErrorSheet's companion (ErrorSheet.FACTORY) is one of these.
 */
open class ErrorSheetFactory {

    /**
     * The title and subtitle travel in the arguments, so the sheet shows them again after being
     * recreated.
     */
    fun newErrorSheet(errorTitle: String?, errorSubtitle: String?): ErrorSheet {
        val errorSheet = ErrorSheet()
        errorSheet.arguments = Bundle().apply {
            putString("argResultTitle", errorTitle)
            putString("argResultSubtitle", errorSubtitle)
        }
        return errorSheet
    }
}
