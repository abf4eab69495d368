package app.payments

import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.listeners3.GaldeNorUserPendingConsents
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.galdenor.ui.main.account.notificationupdates.GaldeNorNotificationUpdatesFragment
import com.upromania.galdenor.R
import eventbus.EventBus
import events.NotificationUpdatesEvent

/**
 * The notification updates screen's view model observers, by kind: 0 = the profile was stored
 * again after a save (the account screen and this one hear it through the event bus),
 * 1 = the consents (drawn, then the sheet's visibility), 2 = the request state (visibility),
 * 3 = an error message (error dialog), 4 = the consents were saved (the sheet closes).
 */
class NotificationUpdatesCallback(
    private val fragment: GaldeNorNotificationUpdatesFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> EventBus.getDefault().post(NotificationUpdatesEvent())
            1 -> {
                val consents = value as GaldeNorUserPendingConsents?
                if (consents != null) fragment.renderData(consents)
                fragment.updateVisibility(consents, viewModel.profileState.value)
            }
            2 -> fragment.updateVisibility(viewModel.consentsState.value, value as ResourceWrapper<*>?)
            3 -> fragment.showError(fragment.getString(R.string.galdenor_error_generic_title), value as String, null)
            else -> (fragment.parentFragment as? GaldeNorBottomSheetFragment)?.dismiss()
        }
    }
}
