package app.dispatch3

import app.subscription.ui.CollectionUtils2

import android.content.res.ColorStateList
import android.view.View

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.google.android.material.snackbar.SnackbarContentLayout
import com.upromania.galdenor.R

import org.koin.core.scope.Scope
import app.events2.FinancialsCheckoutGoToEditProfileEvent
import app.inbox.InboxViewModel
import app.wallet.google.GoogleWalletViewModel
import account.state.InsurancesViewModel
import app.util6.KoinAccess
import app.biometric.BiometricLoginViewModel
import app.events2.EventBusHolder
import app.actions.ClickAction
import app.account.invoices.ActionClickListener
import app.notice.NoticeBar

/**
 * invoke() returns a resolved view model for flags 0, 3, 4 and any other value, and Unit for 1, 2
 * and 5. Callers must cast the result according to the flag they passed.
 */
class DashboardProvider(@JvmField val activity: GaldeNorDashboardMainActivity, @JvmField val flag: Int) : ClickAction<Any> {

    override operator fun invoke(): Any {
        return when (flag) {
            0 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope: Scope = KoinAccess.getScope(activity)
                // The view model is resolved against this activity's ViewModelStore, creation
                // extras and scope.
                CollectionUtils2.resolveViewModel(InsurancesViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null) as InsurancesViewModel
            }
            1 -> {
                val a = activity
                // The current update bar is dismissed with event 3. Both fields are then cleared,
                // so a later dismissal finds nothing to act on.
                val updateSnackbar = a.updateSnackbar
                if (updateSnackbar != null) {
                    updateSnackbar.dispatchDismiss(3)
                }
                a.updateSnackbar = null
                a.updateSnackbarCallback = null
                Unit
            }
            2 -> {
                val a = activity
                val bar = NoticeBar.make(a.findViewById<View>(R.id.coordinatorContainer), a.getString(R.string.in_app_updates_downloaded), -2)
                val tokenColor = ColorStateList.valueOf(a.getColor(R.color.design_background_color))
                val barView = bar.view
                barView.setBackgroundTintList(tokenColor)
                val actionColor = a.getColor(R.color.design_main_label_color)
                (barView.getChildAt(0) as SnackbarContentLayout).getActionView().setTextColor(actionColor)
                val messageColor = a.getColor(R.color.design_main_label_color)
                (barView.getChildAt(0) as SnackbarContentLayout).getMessageView().setTextColor(messageColor)
                bar.setAnchor(a.anchorView())
                bar.setAction(a.getString(R.string.in_app_updates_restart), ActionClickListener(a, 15))
                bar.show()
                Unit
            }
            3 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope: Scope = KoinAccess.getScope(activity)
                CollectionUtils2.resolveViewModel(InboxViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null) as InboxViewModel
            }
            4 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope: Scope = KoinAccess.getScope(activity)
                CollectionUtils2.resolveViewModel(BiometricLoginViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null) as BiometricLoginViewModel
            }
            5 -> {
                val a = activity
                // Tokenization is started before the event is posted.
                a.startGoogleWalletTokenization()
                EventBusHolder.getDefault().post(FinancialsCheckoutGoToEditProfileEvent())
                Unit
            }
            else -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope: Scope = KoinAccess.getScope(activity)
                CollectionUtils2.resolveViewModel(GoogleWalletViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null) as GoogleWalletViewModel
            }
        }
    }
}
