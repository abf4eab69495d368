/*
 * Opens SyncStatusDialog, either for an account or with a status model, from an activity or from a
 * FragmentManager. Each method builds an arguments Bundle and hands the dialog to DialogShower.
 * The account forms write providerId, accountId and startedFromScanFlow. The status forms write
 * providerId and a nullable parcelable model under initialError. The two helpers at the end only
 * forward to the activity forms.
 */
package app.pago.syncdialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.util6.DialogShower
import syncstatus.SyncStatusDialog

class SyncDialogNavigator : SyncAccountCallback {

    override fun navigateToSync(
        activity: FragmentActivity?,
        openSyncStatusModel: OpenSyncStatusDialog,
        startedFromScanFlow: Boolean
    ) {
        val dialog = SyncStatusDialog()
        val bundle = Bundle()
        // The FragmentManager form below writes the same three keys, so a renamed key must change
        // in both places.
        bundle.putLong("providerId", openSyncStatusModel.providerId)
        bundle.putLong("accountId", openSyncStatusModel.accountId)
        bundle.putBoolean("startedFromScanFlow", startedFromScanFlow)
        dialog.arguments = bundle
        // With a null activity, the manager passed here is null.
        DialogShower.show(dialog, activity?.supportFragmentManager)
    }

    override fun navigateToSyncStatus(
        activity: FragmentActivity?,
        providerId: Long,
        model: SyncAccountStatusModel.ParcelableSyncAccountStatusModel?
    ) {
        val dialog = SyncStatusDialog()
        val bundle = Bundle()
        bundle.putLong("providerId", providerId)
        // A null model is stored as a null initialError entry.
        bundle.putParcelable("initialError", model)
        dialog.arguments = bundle
        DialogShower.show(dialog, activity?.supportFragmentManager)
    }

    /** The provider screens' form: the same dialog, shown in [fragmentManager]. */
    override fun navigateToSync(
        fragmentManager: FragmentManager,
        openSyncStatusDialog: OpenSyncStatusDialog,
        fromPagoProviderListView: Boolean
    ) {
        val dialog = SyncStatusDialog()
        val bundle = Bundle()
        bundle.putLong("providerId", openSyncStatusDialog.providerId)
        bundle.putLong("accountId", openSyncStatusDialog.accountId)
        // The provider-list flag goes under the same startedFromScanFlow key that the activity
        // form writes.
        bundle.putBoolean("startedFromScanFlow", fromPagoProviderListView)
        dialog.arguments = bundle
        DialogShower.show(dialog, fragmentManager)
    }

    /**
     * The provider screens' form of [navigateToSyncStatus]: the id goes where the activity form
     * puts its provider id.
     */
    override fun navigateToSyncStatus(
        fragmentManager: FragmentManager,
        accountId: Long,
        syncAccountStatusParcelableModel: SyncAccountStatusModel.ParcelableSyncAccountStatusModel?
    ) {
        val dialog = SyncStatusDialog()
        val bundle = Bundle()
        bundle.putLong("providerId", accountId)
        bundle.putParcelable("initialError", syncAccountStatusParcelableModel)
        dialog.arguments = bundle
        DialogShower.show(dialog, fragmentManager)
    }

    /** navigateToSync under the name the bill screens' delegating calls use. */
    fun openSyncStatus(activity: FragmentActivity?, openSyncStatusModel: OpenSyncStatusDialog, startedFromScanFlow: Boolean) =
        navigateToSync(activity, openSyncStatusModel, startedFromScanFlow)

    /** navigateToSyncStatus under the name the bill screens' delegating calls use. */
    fun onSyncAccountStatus(activity: FragmentActivity?, providerId: Long, model: SyncAccountStatusModel.ParcelableSyncAccountStatusModel?) =
        navigateToSyncStatus(activity, providerId, model)
}
