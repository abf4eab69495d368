/*
 * Handles a tap on one row of the theme sheet: the integer code given at construction picks the
 * SELECTED_DARK_MODE value written to APP_PREFERENCES, and the sheet's view model then reapplies
 * the stored mode before the sheet closes.
 */
package app.theme

import android.content.Context
import android.view.View

class ThemeOptionClickListener(
    val themeSelectorSheet: ThemeSelectorSheet,
    val clickListener: Int,
): View.OnClickListener {
    // 0..2 store the chosen theme and apply it; any other value only closes the sheet
    override fun onClick(v: View?) {
        // Each branch writes the preference before calling applyDarkModePreference, because that
        // method reads the stored value back instead of taking it as an argument.
        when (clickListener) {
            0 -> {
                val viewModel = themeSelectorSheet.viewModel
                val sharedPreferences = viewModel.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                sharedPreferences.edit().putString("SELECTED_DARK_MODE", "1").apply()
                viewModel.applyDarkModePreference()
                themeSelectorSheet.dismiss()
            }
            1 -> {
                val viewModel = themeSelectorSheet.viewModel
                val sharedPreferences = viewModel.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                sharedPreferences.edit().putString("SELECTED_DARK_MODE", "2").apply()
                viewModel.applyDarkModePreference()
                themeSelectorSheet.dismiss()
            }
            2 -> {
                val viewModel = themeSelectorSheet.viewModel
                val sharedPreferences = viewModel.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                // Removing the key makes every reader fall back to "3", which means follow the
                // system.
                sharedPreferences.edit().remove("SELECTED_DARK_MODE").apply()
                viewModel.applyDarkModePreference()
                themeSelectorSheet.dismiss()
            }
            else -> {
                themeSelectorSheet.dismiss()
            }
        }

    }

}
