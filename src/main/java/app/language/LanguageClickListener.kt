/*
 * Handles clicks on the language sheet and picks the action by index. Index 0 chooses English,
 * index 1 chooses Romanian, and any other index only dismisses the sheet. For a language, the
 * two-letter code is saved to preferences, set on SessionRegistry and sent to the view model. The
 * activity is then recreated before the sheet is dismissed.
 */
package app.language

import android.content.Context
import android.view.View
import app.rules.SessionRegistry

internal class LanguageClickListener(
    private val sheet: LanguageSheet,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val index = index
        val sheet = sheet
        when (index) {
            0 -> {
                val vm = sheet.viewModel
                // two-letter language code
                val sel = "en_EN".lowercase().substring(0, 2)
                val prefs = vm.appContext.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // LanguageSheet already sees the new value when it reads SELECTED_LANGUAGE.
                prefs.edit().putString("SELECTED_LANGUAGE", sel).apply()
                SessionRegistry.currentKey = sel
                vm.syncLanguage(sel)
                sheet.requireActivity().recreate()
                sheet.dismiss()
            }
            1 -> {
                val vm = sheet.viewModel
                // "ro_RO" is lowercased and cut to its first two characters, which gives "ro".
                val sel = "ro_RO".lowercase().substring(0, 2)
                val prefs = vm.appContext.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                prefs.edit().putString("SELECTED_LANGUAGE", sel).apply()
                SessionRegistry.currentKey = sel
                vm.syncLanguage(sel)
                sheet.requireActivity().recreate()
                sheet.dismiss()
            }
            else -> sheet.dismiss()
        }
    }
}
