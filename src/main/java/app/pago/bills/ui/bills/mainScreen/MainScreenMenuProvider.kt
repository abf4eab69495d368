package app.pago.bills.ui.bills.mainScreen

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.navigation.ActionOnlyNavDirections
import app.pago.background.MenuIconSetter
import com.upromania.galdenor.R
import util.imageUrl
import util.loadImage

/**
 * The bills main screen's app menu: its settings button (the icon MenuIconSetter kind 1 sets)
 * opens the bills settings (actionToSettings, as the main screen's view model navigates there).
 */
class MainScreenMenuProvider(private val fragment: MainScreenFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.pago_bills_app_menu, menu)
        menu.findItem(R.id.settingsBtn).setTitle(R.string.pago_settings_title).isVisible = true
        loadImage(fragment.requireContext(), imageUrl("bills/ic_top_bar_settings"), 36, MenuIconSetter(1, menu))
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != R.id.settingsBtn) return false
        fragment.activityViewModel.navigate(ActionOnlyNavDirections(R.id.actionToSettings))
        return true
    }
}
