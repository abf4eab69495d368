/*
 * Handles clicks for many unrelated list rows, dialogs and screens through one
 * View.OnClickListener whose actionType picks a branch in onClick. Each branch casts target and
 * argument to the exact types that branch expects, so a caller must pair an actionType with
 * matching objects or the click throws ClassCastException. Most branches read the model from a
 * data binding, fetch a callback stored on an adapter or delegate, and invoke it. Others open a
 * taxes dialog, start an image scan, run a tutorial step, close intro or result sheets, or load an
 * inbox message. MultiTypeAdapter creates it with actionType 0, passing the row binding and
 * itself.
 */
package app.financials.transactions

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import account.insurances.InsuranceResultHandler
import app.account.invoices.InvoiceHandler as InvoiceItemHandler
import app.account.invoices.InvoiceHandler
import renrabex.MedicalInsuranceObserver
import account.partners.PartnerSettingsCallback
import account.partners.PartnersListCallback
import analytics.tracking.AnalyticsEvents
import app.biometric.BiometricLoginViewModel
import app.bills.actions.BillItemActionCallback
import app.buffer.ui.BillsListDelegate
import app.bills.callbacks.BaseItemDelegate
import app.checkout.PririnoCheckoutFragment
import app.checkout.PririnoCheckoutTaxesFragment
import app.checkout2.TaxGroupResponse
import app.financial.sportvouchers.VoucherActionHandler
import app.inbox.InboxFragment
import app.inbox.InboxViewModel
import app.list.items.BaseListItem
import benefits.BenefitSelectionListener
import eq.MultiTypeAdapter as SimpleItemAdapter
import app.options.ListOptionItem
import app.pago.background.BillCellAdapter
import app.pago.bills.domain.models.bills.list.AccountPremiumItem
import app.pago.bills.ui.cameraAcitivty.CameraActivity
import alvolor.ListItemAlvoLor
import app.pago.coroutines.AccountListItemBinder
import app.pago.coroutines.BillListCallback
import app.pago.coroutines.BillListItemAdapter
import app.pago.ui.adapter.models.cells.data.PagoButtonCellModel
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel
import app.partners.AccountPartnerDocument
import app.profile.ui.ResultBottomSheet
import app.fingerprint.CallbackAdapter
import app.rx.SearchResultsAdapter
import kotlin.jvm.functions.Function2
import app.binding.includes.CompositeListener
import app.transactions.ui.TransactionDetailsFragment
import galdenor.inbox.InboxStatus
import ui.adslider.AdSliderItemAdapter
import logintutorial.FirstLoginTutorialFragment as TutorialFragment
import logintutorial.FirstLoginTutorialFragment as TutorialHost
import app.tutorial.firstlogin.TutorialStepFragment
import app.tutorial.permissions.LocationPermissionCallback
import app.tutorial.permissions.PermissionActionCallback
import tutorialsteps.TutorialStep
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.internal.functions.Functions
import app.ui.binding.AccountVoucherBindingBase
import app.ui.binding.AdSliderBadgeItemBinding
import app.ui.binding.EllipsizingTextBinding
import app.ui.binding.ImageTextBinding2 as HeaderBinding
import app.ui.binding.ImageTextBaseBinding
import app.ui.binding.ImageTextBinding3
import app.ui.binding.InfoCardBinding
import app.ui.binding.ItemTwoTextBinding as InvoiceBindingHolder
import app.ui.binding.ItemHeaderBinding
import app.ui.binding.BaseCardRowBinding
import app.ui.binding.GaldeNorImageBinding
import app.ui.binding.GaldeNorImageTitleBinding
import app.ui.binding.TextPairBinding2
import app.ui.binding.OptionSelectorBinding2 as TransactionBindingBase
import app.ui.callbacks2.ScanErrorCoroutine
import ph.PagoButtonDelegate
import app.ui.intro.IntroDialogFragment
import model.PagoIntroModel
import ui.widget.WidgetListAdapter
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity

/**
 * Click listener shared by several list items; [actionType] selects which action runs
 * with [target] and [argument].
 */
class ClickActionListener(
    val target: Any?,
    val actionType: Int,
    val argument: Any?,
) : View.OnClickListener {
    /**
     * Any actionType without its own branch, including negative values and values above 28, falls
     * through to the inbox branch at the end. A null model on a binding ends most branches
     * silently, through return or a skipped let block.
     */
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val binding = target as ViewDataBinding
                val adapter = argument as MultiTypeAdapter
                // Returns without doing anything when the row has no transaction item. The
                // observer read from the adapter is the one passed to MultiTypeAdapter's
                // single-argument constructor.
                val transactionItem = (binding as TransactionBindingBase).mItem ?: return
                val listener = adapter.listener as TransactionScreenObserver
                listener.invoke(transactionItem)
            }
            1 -> {
                val binding = target as AdSliderBadgeItemBinding
                val adapter = argument as AdSliderItemAdapter
                val item = binding.mModel ?: return
                // A null listener on the adapter makes the click do nothing. The binding's color
                // resource is passed as -1 when it is unset.
                val listener = adapter.cachedItem as CompositeListener? ?: return
                listener.onItemSelected(item, binding.mColorResId ?: -1)
            }
            2 -> {
                val taxGroup = target as TaxGroupResponse
                val fragment = argument as TransactionDetailsFragment
                val taxes = taxGroup.items
                // The dialog opens only for a non-empty tax list, so a null or empty list makes
                // the click a no-op. The items are copied into an ArrayList so they can be put
                // into the Bundle as one Serializable value.
                if (taxes != null && taxes.isNotEmpty()) {
                    val title = taxGroup.title
                    val taxList = ArrayList(taxes)
                    val taxesDialog = PririnoCheckoutTaxesFragment()
                    val bundle = Bundle()
                    bundle.putString("argAllTaxesTitle", title)
                    bundle.putSerializable("argAllTaxes", taxList)
                    taxesDialog.arguments = bundle
                    // Showing through the fragment's childFragmentManager ties the dialog to that
                    // fragment rather than to its activity.
                    taxesDialog.show(fragment.childFragmentManager, "")
                }
            }
            3 -> {
                val adapter = target as BillListItemAdapter
                val item = argument as BaseListItem
                // Forwards the clicked item unchanged to the adapter's selection handler.
                val callback = adapter.selectionHandler as BillListCallback
                callback.invoke(item)
            }
            4 -> {
                val adapter = target as BillCellAdapter
                val item = argument as BaseListItem
                val callback = adapter.listener as BillListCallback
                // Only the provider name is forwarded, not the item, so the clicked item must be
                // an AccountPremiumItem or the cast throws.
                callback.invoke((item as AccountPremiumItem).providerName)
            }
            5 -> {
                val binding = target as AccountListItemBinder
                val item = argument as BaseListItem
                (binding.firstListener as BillListCallback).invoke(item)
            }
            6 -> {
                val binding = target as TextPairBinding2
                val adapter = argument as SimpleItemAdapter
                val amonteItem = binding.mModel ?: return
                // The adapter's payload is the insurance result handler, and it receives the
                // binding's model only when one is set.
                val listener = adapter.payload as InsuranceResultHandler
                listener.invoke(amonteItem)
            }
            7 -> {
                val binding = target as GaldeNorImageBinding
                val adapter = argument as AdSliderItemAdapter
                val item = binding.viewModel ?: return
                // Same pattern as action 1, but calls onItemAction and passes the binding's
                // selectedIndex, or -1 when it is null.
                val listener = adapter.cachedItem as CompositeListener? ?: return
                listener.onItemAction(item, binding.selectedIndex ?: -1)
            }
            8 -> {
                val activity = target as CameraActivity
                val uri = argument as Uri
                val viewModel = activity.scanViewModel
                // Starts scanning the chosen image with two ScanErrorCoroutine callbacks that
                // differ only in their last argument, 2 and 3. The scan gate is then switched off
                // on every click, right after the scan call returns.
                viewModel.scanImage(uri, activity, ScanErrorCoroutine(viewModel, null, 2), ScanErrorCoroutine(viewModel, null, 3))
                viewModel.scanGate.isActive = false
            }
            9 -> {
                val delegate = target as BillsListDelegate
                val alias = argument as ListItemAlvoLor
                // Does nothing when the delegate holds no list yet.
                val list = delegate.itemsHolder ?: return
                // Only the clicked alias stays selected.
                for (item in list.items as List<BaseListItem>) {
                    // Every item in the list must be a ListItemAlvoLor, or the cast throws.
                    // Example: with three aliases and the second one clicked, the flags end as
                    // false, true, false.
                    val aliasItem = item as ListItemAlvoLor
                    aliasItem.isChecked = aliasItem == alias
                }
                // A full refresh is used because any number of rows may have changed their checked
                // state.
                list.adapter.notifyDataSetChanged()
            }
            10 -> {
                val binding = target as AccountVoucherBindingBase
                val adapter = argument as SimpleItemAdapter
                // The voucher handler stored as the adapter's payload is called only when the
                // binding has an item.
                binding.item?.let {
                    (adapter.payload as VoucherActionHandler).invoke(it)
                }
            }
            11 -> {
                val binding = target as ImageTextBinding3
                val adapter = argument as SimpleItemAdapter
                // The partners list callback receives the binding's view model, and a null model
                // skips the call.
                binding.viewModel?.let { (adapter.payload as PartnersListCallback).invoke(it) }
            }
            12 -> {
                val adapter = target as SimpleItemAdapter
                val item = argument as AccountPartnerDocument
                // Unlike most branches, a null payload is accepted here and the click is dropped.
                val callback = adapter.payload as PartnerSettingsCallback?
                callback?.invoke(item)
            }
            13 -> {
                val binding = target as HeaderBinding
                val adapter = argument as AdSliderItemAdapter
                val item = binding.viewModel ?: return
                val listener = adapter.cachedItem as CompositeListener? ?: return
                // Same pattern as action 1, but calls onItemClick and passes the binding's
                // lastValue, or -1 when it is null.
                listener.onItemClick(item, binding.lastValue ?: -1)
            }
            14 -> {
                val binding = target as GaldeNorImageTitleBinding
                val adapter = argument as SimpleItemAdapter
                binding.viewModel?.let {
                    (adapter.payload as MedicalInsuranceObserver).invoke(it)
                }
            }
            15 -> {
                val args = target as Bundle
                val fragment = argument as TutorialStepFragment
                // The step is read from the bundle under argTutorialStep. A missing step, or a
                // parent fragment that is not the tutorial host, ends the click.
                val initializedStep = args.getSerializable("argTutorialStep") as TutorialStep? ?: return
                val tutorialHost = fragment.parentFragment as? TutorialHost ?: return
                val tutorialFragment = tutorialHost as TutorialFragment
                // Errors from the permission streams go to RxJava's ON_ERROR_MISSING consumer,
                // which reports them as OnErrorNotImplementedException through RxJavaPlugins.
                val onError = Functions.ON_ERROR_MISSING

                // Dispatch is on the enum ordinal, so steps 0 to 3 must keep this order. Any
                // further constant reaches the else branch and throws
                // NoWhenBranchMatchedException.
                when (initializedStep.ordinal) {
                    0 -> {
                        // Requests fine and coarse location together, and
                        // LocationPermissionCallback receives the result for this step.
                        val permissions = RxPermissions(tutorialFragment).request(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        )
                        val callback = LocationPermissionCallback(tutorialFragment, initializedStep, false)
                        permissions.subscribe(callback, onError)
                    }
                    // Enables fingerprint login directly through the tutorial's lazily created
                    // biometric view model, with no permission prompt.
                    1 -> {
                        (tutorialFragment.biometricViewModelLazy.value as BiometricLoginViewModel).setFingerprintEnabled(true)
                    }
                    2 -> {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
                        // Below that the step completes at once without a prompt; for example, on
                        // API 31 completeStep runs immediately.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            val permissions = RxPermissions(tutorialFragment).request("android.permission.POST_NOTIFICATIONS")
                            val callback = PermissionActionCallback(tutorialFragment, 13, initializedStep)
                            permissions.subscribe(callback, onError)
                        } else {
                            tutorialFragment.completeStep(initializedStep)
                        }
                    }
                    3 -> {
                        // This step needs no action.
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> {
                val adapter = target as BillCellAdapter
                // Forwards the clicked item to the adapter's listener, cast to BaseItemDelegate.
                val item = argument as BaseListItem
                (adapter.listener as BaseItemDelegate).invoke(item)
            }
            17 -> {
                val delegate = target as BillsListDelegate
                val item = argument as BaseListItem
                // Kind 1's constructor keeps the listener in cellHelper (clickHelper holds its
                // BenefitConfig).
                (delegate.cellHelper as BaseItemDelegate).invoke(item)
            }
            18 -> {
                val fragment = target as IntroDialogFragment
                val introSlideList = argument as ArrayList<*>
                // The dialog closes when no continue callback is set or when the first slide is
                // dismissible. With a continue callback and a non-dismissible first slide it stays
                // open. An empty slide list throws on get(0).
                if (fragment.onContinueCallback == null || ((introSlideList.get(0) as PagoIntroModel).dismissible)) {
                    fragment.dismissAllowingStateLoss()
                }
                // The current slide's primary action runs, and then the continue callback, after
                // the optional dismissal. Both therefore fire even when dismissal was just
                // requested.
                fragment.currentIntro?.primaryAction?.invoke()
                fragment.onContinueCallback?.invoke()
            }
            19 -> {
                val bottomSheet = target as ResultBottomSheet
                val url = argument as String
                // Routing needs a LinkHandlerActivity host, and with any other activity or none
                // the URL is ignored. The sheet is still dismissed below in every case.
                val parentActivity = bottomSheet.activity as? LinkHandlerActivity
                if (parentActivity != null) {
                    DeepLinkRouter.routeUrl(parentActivity, url)
                }
                bottomSheet.dismiss()
            }
            20 -> {
                val binding = target as ItemHeaderBinding
                val adapter = argument as SimpleItemAdapter
                binding.mViewModel?.let { item ->
                    (adapter.payload as BenefitSelectionListener?)?.onCardSelected(item)
                }
            }
            21 -> {
                val taxGroup = target as TaxGroupResponse
                val fragment = argument as PririnoCheckoutFragment
                val taxes = taxGroup.items
                // Same steps as action 2, but the dialog is shown from a PririnoCheckoutFragment's
                // child fragment manager.
                if (taxes != null && taxes.isNotEmpty()) {
                    val title = taxGroup.title
                    val taxList = ArrayList(taxes)
                    val taxesDialog = PririnoCheckoutTaxesFragment()
                    val bundle = Bundle()
                    bundle.putString("argAllTaxesTitle", title)
                    bundle.putSerializable("argAllTaxes", taxList)
                    taxesDialog.arguments = bundle
                    taxesDialog.show(fragment.childFragmentManager, "")
                }
            }
            22 -> {
                val binding = target as EllipsizingTextBinding
                val adapter = argument as SearchResultsAdapter
                val item = binding.model ?: return
                // The callback is an untyped two-argument function that receives the model and the
                // binding's position, or -1 when the position is null. Its return value is
                // ignored.
                val listener = adapter.callback as Function2<Any?, Any?, Any?>
                listener.invoke(item, binding.position ?: -1)
            }
            23 -> {
                // Same forwarding as action 3, but through the adapter's clickHandler cast to
                // BillItemActionCallback.
                val adapter = target as BillListItemAdapter
                val item = argument as BaseListItem
                (adapter.clickHandler as BillItemActionCallback).invoke(item)
            }
            24 -> {
                val binding = target as InvoiceBindingHolder
                val adapter = argument as SimpleItemAdapter
                binding.mItem?.let {
                    (adapter.payload as InvoiceItemHandler).invoke(it)
                }
            }
            25 -> {
                val binding = target as ImageTextBaseBinding
                val adapter = argument as WidgetListAdapter
                val item = binding.mItem ?: return
                // Same pattern as action 1, but the listener is the widget adapter's
                // selectedValue, and onSelected receives mCachedValue, or -1 when it is null.
                val listener = adapter.selectedValue as CompositeListener? ?: return
                listener.onSelected(item, binding.mCachedValue ?: -1)
            }
            26 -> {
                val model = target as PagoButtonCellModel
                val delegate = argument as PagoButtonDelegate
                // Action 26 runs the button's listener first and then, if auto-dismiss is set, the
                // delegate's onDismiss when one exists.
                model.listener.invoke()
                if (model.shouldAutoDismiss) {
                    delegate.onDismiss?.invoke()
                }
            }
            27 -> {
                val model = target as SimpleBottomSheetModel
                val delegate = argument as PagoButtonDelegate
                // Dismissal comes before the listener here, the reverse of action 26.
                if (model.shouldAutoDismiss) {
                    delegate.onDismiss?.invoke()
                }
                model.listener.invoke()
            }
            28 -> {
                val binding = target as BaseCardRowBinding
                val adapter = argument as SimpleItemAdapter
                // The item comes from the root view's tag, not from a binding variable. A null tag
                // ends the click, while a tag of another type makes the cast throw.
                val item = binding.root.tag as ListOptionItem? ?: return
                val listener = adapter.payload as CallbackAdapter
                listener.invoke(item)
            }
            else -> {
                val binding = target as InfoCardBinding
                val adapter = argument as SimpleItemAdapter
                val item = binding.mViewModel ?: return
                // The payload must be the InboxFragment, and its view model is cast to
                // InboxViewModel below.
                val inboxFragment = adapter.payload as InboxFragment
                val itemId = item.id
                // Messages without an id are neither loaded nor logged.
                if (itemId != null) {
                    val id = itemId
                    // A message still marked NEW has its offer status loaded, and any other status
                    // loads the message details.
                    if (item.getInboxStatus() == InboxStatus.NEW) {
                        val viewModel = inboxFragment.viewModel as InboxViewModel
                        viewModel.loadOfferStatus(id)
                    } else {
                        val viewModel = inboxFragment.viewModel as InboxViewModel
                        viewModel.loadDetails(id)
                    }
                    val bundle = Bundle()
                    val itemIdString = item.id
                    // The analytics event always carries both keys, with empty strings used when
                    // the id or title is null.
                    bundle.putString("message_id", itemIdString?.toString() ?: "")
                    bundle.putString("message_title", item.title ?: "")
                    AnalyticsEvents.logEvent(bundle, "message_read")
                }
            }
        }
    }
}
