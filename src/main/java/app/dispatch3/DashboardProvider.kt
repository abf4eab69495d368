/*
 * Builds on demand whatever one dashboard action needs, selected by an integer flag: a
 * Koin-resolved view model for one of four types, or a Unit-returning UI side effect. The side
 * effects dismiss the in-app update snackbar, show a styled one that offers a restart, or switch
 * to the Account tab and post a sticky event. Every branch reads from or acts on the same activity
 * instance held by the provider.
 */
package app.dispatch3


import android.content.res.ColorStateList
import android.view.View

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import com.upromania.galdenor.R

import org.koin.core.scope.Scope
import app.events2.FinancialsCheckoutGoToEditProfileEvent
import app.inbox.InboxViewModel
import app.wallet.google.GoogleWalletViewModel
import account.state.InsurancesViewModel
import app.biometric.BiometricLoginViewModel

/**
 * A zero-argument function whose behavior is fixed at construction by flag. Each call re-runs the
 * chosen branch and returns either a resolved view model or Unit.
 */
class DashboardProvider(@JvmField val activity: GaldeNorDashboardMainActivity, @JvmField val flag: Int) : () -> Any {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): Any {
        return when (flag) {
            0 -> {
                // Flags 0, 3, 4 and any flag outside 0–5 resolve through the activity's
                // ViewModelStore, default creation extras and Koin scope. A repeated call for the
                // same class therefore gets the instance the store already holds.
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope: Scope = activity.getKoinScope()
                resolveViewModel(InsurancesViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = scope)
            }
            1 -> {
                // The field is read once into a local so the null check and dismiss act on the
                // same snackbar. Both the snackbar and its callback field are cleared even when
                // none was showing.
                val updateSnackbar = activity.updateSnackbar
                if (updateSnackbar != null) {
                    updateSnackbar.dismiss()
                }
                activity.updateSnackbar = null
                activity.updateSnackbarCallback = null
                Unit
            }
            2 -> {
                // LENGTH_INDEFINITE keeps the bar visible until its action is tapped or it is
                // dismissed.
                val bar = Snackbar.make(activity.findViewById<View>(R.id.coordinatorContainer), activity.getString(R.string.in_app_updates_downloaded), Snackbar.LENGTH_INDEFINITE)
                val tokenColor = ColorStateList.valueOf(activity.getColor(R.color.design_background_color))
                val barView = bar.view
                barView.setBackgroundTintList(tokenColor)
                val actionColor = activity.getColor(R.color.design_main_label_color)
                ((barView as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).getActionView().setTextColor(actionColor)
                val messageColor = activity.getColor(R.color.design_main_label_color)
                ((barView as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).getMessageView().setTextColor(messageColor)
                // Anchoring makes the bar appear above the view returned by anchorView() instead
                // of at the container's bottom edge.
                bar.setAnchorView(activity.anchorView())
                bar.setAction(activity.getString(R.string.in_app_updates_restart)) { activity.completeUpdate() }
                bar.show()
                Unit
            }
            3 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope: Scope = activity.getKoinScope()
                resolveViewModel(InboxViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = scope)
            }
            4 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope: Scope = activity.getKoinScope()
                resolveViewModel(BiometricLoginViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = scope)
            }
            5 -> {
                // The Account tab is selected before the event is posted; sticky, as the Account tab's
                // host takes it once it starts.
                activity.openAccount()
                EventBus.getDefault().postSticky(FinancialsCheckoutGoToEditProfileEvent())
                Unit
            }
            else -> {
                // Reached by any flag other than 0 to 5, negatives included.
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope: Scope = activity.getKoinScope()
                resolveViewModel(GoogleWalletViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = scope)
            }
        }
    }
}
