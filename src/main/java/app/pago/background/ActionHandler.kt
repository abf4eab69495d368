package app.pago.background

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.binding.includes.CompositeListener
import app.buffer.ui.BillsListDelegate
import app.gratuity.GratuityViewModel
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.domain.models.provider.ProviderSyncScreenField
import app.pago.bills.domain.models.provider.list.ProviderListItem
import app.pago.bills.ui.bills.BillListFragment
import app.pago.bills.ui.cameraAcitivty.CameraActivity
import app.pago.bills.ui.provider.ProviderListFragment
import app.pago.coroutines.AccountListItemBinder
import app.pago.coroutines.BillListCallback
import app.pago.freemium.data.api.dto.PagoFreemiumCampaignInfo
import app.provider.premium.PremiumProviderViewModel
import app.provider.premium.ProviderListCallbacks
import app.subscription.ChangeSubscriptionTierResult
import app.ui.binding.GridItemBinding
import freemium.viewmodel.FreemiumViewModel
import kotlinx.coroutines.launch
import ui.widget.WidgetListAdapter

/**
 * One click action for several screens, chosen by [typeAction]. [viewModel] and [provider] are the
 * two values the creating screen hands over; each kind casts them to what it was built with, so a
 * mismatched kind throws ClassCastException. It runs as a plain `() -> Unit` (intro buttons, dialog
 * callbacks, throttled clicks) and as a view click listener.
 *
 * Kinds: 0 a sync field's details cell asks its callback to show the field's details; 3 the bill
 * list goes on to the provider after the scan-and-pay-later intro; 4 a scan row's button hands the
 * row to the second listener; 7 the gratuity end intro opens the subscriptions with the
 * recommended one preselected; 8 the camera is up, so the flash toggle is wired; 12 the digi
 * password dialog closes for the forgotten password; 15 a home grid tile reports its selection;
 * 16 the benefit value's cursor goes back before the currency suffix; 19 the provider list goes on
 * with the provider's page after the intro; 20 the two-month paywall continues with the provider; 21 a
 * provider cell opens its provider; 28 the failed subscription payment is tried again.
 */
class ActionHandler(
    private val viewModel: Any?,
    private val typeAction: Int,
    private val provider: Any?,
) : () -> Unit, View.OnClickListener {

    override fun onClick(view: View) {
        invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (typeAction) {
            0 -> {
                val adapter = viewModel as BillCellAdapter
                val field = provider as ProviderSyncScreenField
                (adapter.delegate as (ProviderSyncScreenField) -> Unit).invoke(field)
            }

            3 -> {
                val fragment = viewModel as BillListFragment
                val providerName = provider as String
                val billListViewModel = fragment.viewModel
                // The same navigation the bill list runs when no intro is needed.
                billListViewModel.navigationHelper.navigateToProviderWithId(
                    billListViewModel.refreshTimestamp,
                    providerName
                )
            }

            4 -> {
                val binder = viewModel as AccountListItemBinder
                (binder.secondListener as BillListCallback).invoke(provider)
            }

            7 -> {
                val campaign = viewModel as PagoFreemiumCampaignInfo
                val gratuity = provider as GratuityViewModel
                gratuity.openSubscriptions(campaign.recommendedSubscriptionId)
            }

            8 -> {
                val activity = provider as CameraActivity
                // The camera presenter exists once the camera has started, so the flash toggle can
                // be wired now.
                activity.setupCameraPresenter()
            }

            12 -> {
                val dialogState = viewModel as app.dispatch.ResultHolder
                // The password is reset on the provider's page, which stays open behind the dialog.
                (dialogState.dialog as Dialog?)?.dismiss()
            }

            15 -> {
                val binding = viewModel as GridItemBinding
                val adapter = provider as WidgetListAdapter
                val item = binding.viewModel ?: return
                val listener = adapter.selectedValue as CompositeListener? ?: return
                listener.onPageSelected(item, binding.countValue ?: -1)
            }

            16 -> {
                val editText = viewModel as EditText
                val suffix = provider as String
                val length = editText.text.length
                // The cursor stays in front of the suffix, so typing extends the value.
                editText.setSelection(if (length >= suffix.length) length - suffix.length else length)
            }

            19 -> {
                val fragment = viewModel as ProviderListFragment
                val key = provider as String
                fragment.listViewModel.loadSupplierPage(key)
            }

            20 -> {
                val premiumViewModel = viewModel as PremiumProviderViewModel
                val supplier = provider as FullProviderModel
                // The paywall is passed, so the provider goes on as from the list.
                premiumViewModel.viewModelScope.launch {
                    premiumViewModel.emitEventOnSupplierClicked(supplier)
                }
            }

            21 -> {
                val delegate = viewModel as BillsListDelegate
                val item = provider as ProviderListItem
                // The provider list screen's rows take the row itself; the callbacks object, its id.
                when (val helper = delegate.clickHelper) {
                    is ProviderListCallbacks -> helper.invoke(item.providerId)
                    else -> (helper as (ProviderListItem) -> Unit).invoke(item)
                }
            }

            28 -> {
                val freemiumViewModel = viewModel as FreemiumViewModel
                val result = provider as ChangeSubscriptionTierResult
                // Opens the tier change for the same subscription again, where the payment is
                // retried.
                freemiumViewModel.postCardEvent(result.subscription.subscriptionId)
            }
        }
    }
}
