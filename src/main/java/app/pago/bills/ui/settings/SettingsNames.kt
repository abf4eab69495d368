package app.pago.bills.ui.settings

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.koin.BaseFragment
import com.upromania.galdenor.R

/** The settings screen's navigation actions. */
object SettingsFragmentDirections {
    /** From the settings to the user's consents. */
    fun actionSettingsToConsents(): NavDirections = ActionOnlyNavDirections(R.id.actionSettingsToConsents)
}

/** The screen's root takes the theme's primary background, as the other pago screens' roots do. */
internal fun BaseFragment.setupRootView(root: View) = registerView(root)
