package app.pago.bills.ui.syncAccount

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.pago.bills.databinding.FragmentPagoSyncBinding
import app.pago.ui.components.PagoTextView
import app.payment.recycler.PagoRecyclerViewAdapter
import com.upromania.galdenor.R
import maps.service.MethodRequest

/*
 * Names the sync screen (SyncAccountFragment) reads under other names.
 */

/** Makes [manager] the adapter's cell manager (its cells and items). */
internal fun PagoRecyclerViewAdapter.attachCellManager(manager: MethodRequest) {
    cellManager = manager
    notifyDataSetChanged()
}

/** The help text under the form (the account recovery / partner id link). */
internal val FragmentPagoSyncBinding.helpText: PagoTextView
    get() = accountRecovery

/** The screen's body the host colours with its primary background. */
internal val FragmentPagoSyncBinding.footerView: View
    get() = rootLayout

/** The sync screen's navigation actions. */
object SyncAccountFragmentDirections {
    /** Back to the bills' start screen. */
    fun actionPagoSyncAccountToBusiness(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pagoSyncAccountToBusiness)
}
