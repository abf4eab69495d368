package app.benefit5

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The gift screen's information dialog: a title, then the terms and the text below it. */
object AlertUtil {
    fun showInformationDialog(context: Context, title: String?, terms: String?, text: String?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(listOfNotNull(terms, text).joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
