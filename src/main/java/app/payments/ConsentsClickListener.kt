package app.payments

import android.view.View
import app.ui.binding.SwitchRowBinding2
import com.jalvedex.ro.solde.galdenor.ui.main.account.notificationupdates.GaldeNorNotificationUpdatesFragment

/**
 * The notification updates screen's clicks, by kind: 1 = the save button (the fragment sends the
 * consents as edited), 2 = a consent channel's row (its switch flips, which its own listener
 * passes on to the view model).
 */
class ConsentsClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as GaldeNorNotificationUpdatesFragment).viewModel.saveConsents()
            else -> (target as SwitchRowBinding2).switchView.toggle()
        }
    }
}
