/*
 * Supplies the toolbar menu for two screens, with the constructor's mode choosing the behaviour.
 * Mode 0 serves SyncAccountFragment: it inflates the bills menu, shows the settings item and loads
 * the info icon. Selecting that item opens a cancellable intro dialog that explains syncing. The
 * other mode adds no items and only handles the home button, which triggers the activity's back
 * handling on a PagoBankAccountListFragment. The fragment is cast to the type its mode expects, so
 * a mismatched pair fails with a ClassCastException on first use.
 */
package app.pago.background

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import app.pago.bills.ui.syncAccount.SyncAccountFragment
import app.pago.payment.ui.bankAccounts.PagoBankAccountListFragment
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.pago.ui.adapter.models.cells.data.SpacerCellModel
import app.koin.BaseFragment
import com.upromania.galdenor.R
import dialogs.createIntroDialog
import model.PagoIntroModel
import style.textAlignment
import app.pago.theme.ThemeProvider
import util.dpToPx
import util.imageUrl
import util.loadImage
import util.showDialog

class SyncAccountMenuProvider(
    private val fragment: BaseFragment,
    private val mode: Int
) : MenuProvider {
    /**
     * Only mode 0 adds items. Other modes leave the menu unchanged.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        when (mode) {
            0 -> {
                menuInflater.inflate(R.menu.pago_bills_app_menu, menu)
                menu.findItem(R.id.settingsBtn).isVisible = true
                val syncFragment = fragment as SyncAccountFragment
                // The info image is requested at size 36, and MenuIconCallback is given index 0
                // and this menu.
                loadImage(syncFragment.x1(), imageUrl("bills/ic_menu_info"), 36, MenuIconCallback(0, menu))
            }
            else -> {}
        }
    }

    /**
     * Returns true only for the item this mode handles, so unhandled selections can go on to other
     * handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        var handled = false
        when (mode) {
            0 -> {
                val syncFragment = fragment as SyncAccountFragment
                if (menuItem.itemId == R.id.settingsBtn) {
                    // Ignore taps that come within a second of the previous one
                    if (System.currentTimeMillis() - syncFragment.syncTimestamp >= 1000L) {
                        // The stamp is updated only when the tap is accepted, so ignored taps do
                        // not extend the wait.
                        syncFragment.syncTimestamp = System.currentTimeMillis()

                        val binding = syncFragment.binding
                        // The username field loses focus before the dialog is shown.
                        binding.usernameEditField.clearFocus()

                        // The dialog page holds a description, a themed spacer and three numbered
                        // items, each with an icon. The description is centred only when the
                        // theme's text alignment is "center". "left" and any other value keep it
                        // uncentred.
                        val model = PagoIntroModel(
                            headerImageUrl = imageUrl("bills/img_provider_more_info"),
                            title = syncFragment.getString(R.string.pago_sync_more_info_title),
                            buttonText = syncFragment.getString(R.string.pago_sync_more_info_button),
                            body = listOf(
                                PagoCustomTextModel(
                                    "body",
                                    null,
                                    syncFragment.getString(R.string.pago_sync_more_info_description),
                                    style = "greyRegular16",
                                    isVisible = true,
                                    isEnabled = true,
                                    isHtml = true,
                                    isCenterTextOnNonPremium = when (textAlignment(ThemeProvider)) {
                                        "left" -> false
                                        "center" -> true
                                        else -> false
                                    }
                                ),
                                SpacerCellModel(
                                    dpToPx(ThemeProvider.theme.billsConnectProviderInfo.bodyItemsSpacerHeight),
                                    "spacer"
                                ),
                                PagoCustomTextModel(
                                    "1",
                                    null,
                                    syncFragment.getString(R.string.pago_sync_more_info_description_item_1),
                                    imageUrl("bills/img_sync_provider_success_bill"),
                                    iconSize = R.dimen.pago_size_16,
                                    style = "syncIconTextStyle",
                                    isVisible = true,
                                    isEnabled = true,
                                    isHtml = true
                                ),
                                PagoCustomTextModel(
                                    "2",
                                    null,
                                    syncFragment.getString(R.string.pago_sync_more_info_description_item_2),
                                    imageUrl("bills/img_sync_provider_success_history"),
                                    iconSize = R.dimen.pago_size_16,
                                    marginBottom = 16,
                                    style = "syncIconTextStyle",
                                    isVisible = true,
                                    isEnabled = true,
                                    isHtml = true
                                ),
                                PagoCustomTextModel(
                                    "3",
                                    null,
                                    syncFragment.getString(R.string.pago_sync_more_info_description_item_3),
                                    imageUrl("bills/img_sync_provider_success_tap"),
                                    iconSize = R.dimen.pago_size_16,
                                    marginBottom = 16,
                                    style = "syncIconTextStyle",
                                    isVisible = true,
                                    isEnabled = true,
                                    isHtml = true
                                )
                            )
                        )

                        // This is a single-page intro dialog that the user can dismiss.
                        val dialog = createIntroDialog(arrayListOf(model), cancellable = true)
                        showDialog(dialog, syncFragment.activity?.supportFragmentManager)
                    }
                    // The tap is reported as handled even when the one-second check dropped it, so
                    // the system does not process it further.
                    handled = true
                }
            }
            else -> {
                // In this mode only the home button is handled. Every other item returns false.
                if (menuItem.itemId == android.R.id.home) {
                    (fragment as PagoBankAccountListFragment).activity?.onBackPressed()
                    handled = true
                }
            }
        }
        return handled
    }
}
