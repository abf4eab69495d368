/*
 * FlowCollector whose emit behaviour is chosen by the kind fixed at construction, so one class can
 * collect many of the bill list's flows. Each branch casts the emitted value to the type its flow
 * carries, then shows a toast, opens a dialog or bottom sheet, opens the permission helper, starts
 * a freemium, payment or sign-in flow, or navigates to a provider. Kind 6 renders a complete
 * BillListUiState into the fragment's adapter and binding on every emission. Casts are unchecked,
 * so pairing a kind with a flow of another type throws ClassCastException.
 */
package app.pago.coroutines

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.viewModelScope
import app.bills.fragment.BillsFragment
import app.bills.fragment.PendingBottomSheetFragment
import sorting.SortBillFragment
import app.bills.ui.FilterBillFragment
import app.pago.bills.BillsFlowStartAction
import app.pago.bills.domain.models.bills.BillBottomSheetInfoModel
import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.sorting.BillUserSorting
import app.pago.bills.ui.bills.BillListFragment
import app.pago.background.ActionHandler
import app.bills.ui.setText
import app.pago.freemium.PagoFreemiumManager
import app.pago.payment.PagoPaymentManager
import app.pago.payment.PaymentStartFlowAction
import app.pago.ui.config.models.PagoDetailType
import app.pago.ui.config.models.PagoPosition
import app.util5.Auth0Intents
import app.util5.BillVisibility
import app.util5.AmountFormatter
import app.util6.DialogShower
import app.util6.ViewUtils
import com.upromania.galdenor.R
import df.ObjectDeeplink
import df.PreselectSubscriptionDeeplink
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.pago.theme.ThemeProvider

class BillListStateCollector(
    private val kind: Int,
    private val fragment: BillListFragment
) : FlowCollector<Any?> {

    override suspend fun emit(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast only asserts that the flow emits Unit; the value is unused.
                p1 as Unit
                Toast.makeText(
                    fragment.x1(),
                    fragment.R0(R.string.pago_bills_not_updated),
                    0
                ).show()
            }

            1 -> {
                val filter = p1 as BillFilterModel?
                val fragment = FilterBillFragment().apply {
                    A1(Bundle().apply {
                        // A null filter is stored as-is under the key.
                        putParcelable(
                            "initial_filter_key",
                            filter
                        )
                    })
                }
                DialogShower.show(
                    fragment,
                    this.fragment.M0()
                )
            }

            2 -> {
                val sorting = p1 as BillUserSorting?
                val sortBillFragment = SortBillFragment().apply {
                    A1(Bundle().apply {
                        putInt("initial_sort_key",
                            sorting?.ordinal ?: -1
                        )
                    })
                }
                DialogShower.show(
                    sortBillFragment,
                    this.fragment.M0()
                )
            }

            3 -> {
                p1 as Int
                PagoFreemiumManager.startFlow(
                    this.fragment.w1(),
                    PreselectSubscriptionDeeplink(p1)
                )
            }

            4 -> {
                p1 as Unit
                PagoFreemiumManager.startFlow(
                    this.fragment.w1(),
                    ObjectDeeplink
                )
            }

            5 -> {
                val action = p1 as BillsFlowStartAction
                fragment.lifecycleHelper.a(
                    Auth0Intents.createAuth0Intent(
                        fragment.x1(),
                        action
                    )
                )
            }

            6 -> {
                val state = p1 as BillListUiState
                val dataSet = fragment.adapter.dataSet
                val list = state.list
                val totalAmountDue = state.totalAmountDue
                val filterBadgeVisibility = state.filterBadgeVisibility
                val filterAndSortVisibility = state.filterAndSortVisibility
                val allBillsSelected = state.allBillsSelected
                val showLoading = state.showLoading
                val wasUpdated: Boolean
                // Uses equals, so an emission whose list equals the current items leaves the
                // adapter untouched; wasUpdated is only logged.
                if (dataSet.items != list) {
                    dataSet.replaceItems(list)
                    wasUpdated = true
                } else {
                    wasUpdated = false
                }
                Log.d("BillListFragment", "wasReplaced: $wasUpdated")
                val bottomCenterPosition = PagoPosition.BOTTOM_CENTER
                // Visible only when the theme puts the scan button at BOTTOM_CENTER and nothing is
                // loading; otherwise GONE.
                val showScanBottomCenter =
                    if (ThemeProvider.theme.billListScanButtonPosition == bottomCenterPosition && !showLoading) {
                        View.VISIBLE
                    } else View.GONE
                val scanButton = fragment.binding.scanBtnBottomCenter
                scanButton.setVisibility(showScanBottomCenter)
                // The listener is replaced on every emission; the bottom-centre button uses
                // listener kind 6 and the floating icon uses kind 7.
                scanButton.setOnClickListener(BillListClickListener(fragment, 6))
                val bottomRightFloatingPosition = PagoPosition.BOTTOM_RIGHT_FLOATING
                // This follows the same rule as the bottom-centre button, for the
                // BOTTOM_RIGHT_FLOATING position. Because the theme holds a single position, at
                // most one of the two scan buttons is visible.
                val showScanFab =
                    if (ThemeProvider.theme.billListScanButtonPosition == bottomRightFloatingPosition && !showLoading) {
                        View.VISIBLE
                    } else View.GONE
                val scanBinding = fragment.binding
                val scanContainer = scanBinding.scanBtnBottomRightContainer
                scanContainer.setVisibility(showScanFab)
                scanContainer.setCardBackgroundColor(
                    ThemeProvider.theme.secondaryBackgroundColor.color
                )
                val scanIcon = scanBinding.scanBtnBottomRight
                ViewUtils.loadImage(
                    scanIcon,
                    "bills/img_scan_icon",
                    null
                )
                scanIcon.setOnClickListener(BillListClickListener(fragment, 7))
                // The card variant and the regular variant below both need an empty list and no
                // loading; the theme's detailType decides which of the two can show. Their images
                // are loaded on every emission, even while hidden.
                val showEmptyCard =
                    if (!showLoading && (list.isEmpty() && ThemeProvider.theme.listEmptyScreen.detailType == PagoDetailType.CARD)) {
                        View.VISIBLE
                    } else View.GONE
                val emptyCardBinding = fragment.binding
                emptyCardBinding.emptyCardGroup.setVisibility(showEmptyCard)
                ViewUtils.applyTextStyle(
                    emptyCardBinding.emptyCardTitleView,
                    ThemeProvider.theme.listEmptyScreen.titleStyle
                )
                ViewUtils.applyTextStyle(
                    emptyCardBinding.emptyDescriptionTextCardView,
                    ThemeProvider.theme.listEmptyScreen.detailStyle
                )
                ViewUtils.loadImage(
                    emptyCardBinding.emptyCardImageView,
                    "bills/img_empty_bill_list",
                    null
                )
                val showEmptyFooter =
                    if (!showLoading && (list.isEmpty() && ThemeProvider.theme.listEmptyScreen.detailType == PagoDetailType.REGULAR)) {
                        View.VISIBLE
                    } else View.GONE
                val emptyBinding = fragment.binding
                emptyBinding.emptyGroup.setVisibility(showEmptyFooter)
                ViewUtils.loadImage(
                    emptyBinding.emptyImageView,
                    "bills/img_empty_bill_list",
                    null
                )
                ViewUtils.loadImage(
                    emptyBinding.arrowView,
                    "bills/img_arrow",
                    null
                )
                val binding = fragment.binding
                val filterBadgeText = binding.filterBadgeText
                val filterImage = binding.filterImage
                val payBtn = binding.payBtn
                // Unlike the empty groups above, this depends only on the list being empty, not on
                // showLoading.
                binding.emptyScanBtn.setVisibility(if (state.list.isEmpty()) View.VISIBLE else View.GONE)
                // The list, the pay button and the select-all container share one visibility rule,
                // computed by BillVisibility from the whole state.
                binding.billList.setVisibility(BillVisibility.contentVisibility(state))
                payBtn.setVisibility(BillVisibility.contentVisibility(state))
                binding.checkBoxContainer.setVisibility(BillVisibility.contentVisibility(state))
                // The button is enabled only for a positive total; a total of 0.0 disables it.
                payBtn.setEnabled(totalAmountDue > 0.0)
                payBtn.setText(
                    fragment.Q0().getString(R.string.pago_bills_pay_btn, AmountFormatter.format(totalAmountDue))
                )
                binding.checkBoxText.setText(
                    fragment.R0(if (allBillsSelected) R.string.pago_deselect_all else R.string.pago_select_all)
                )
                binding.checkBox.setChecked(allBillsSelected)
                binding.sorterImage.setVisibility(filterAndSortVisibility)
                filterImage.setVisibility(filterAndSortVisibility)
                ViewUtils.loadImage(filterImage, state.filterIconPath, null)
                binding.filterBadgeBg.setVisibility(filterBadgeVisibility)
                filterBadgeText.setVisibility(filterBadgeVisibility)
                filterBadgeText.setText(state.filterBadgeCount.toString())
                val viewModel = fragment.baseViewModel
                val showOnboarding = state.showOnboarding
                // A new onboarding task (BillListViewModelTask kind 3) is launched on the view
                // model's dispatcher for every emission with showOnboarding true, so repeated
                // emissions launch it repeatedly.
                if (showOnboarding) {
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcher,
                        block = BillListViewModelTask(3, viewModel)
                    )
                }
                // The refresh spinner follows state.refreshing, which is separate from
                // showLoading.
                fragment.binding.refreshLayout.setRefreshing(state.refreshing)
            }

            7 -> {
                val sheetModel = p1 as BillBottomSheetInfoModel
                val sheet = BillsFragment()
                val bundle = Bundle()
                bundle.putParcelable("BOTTOM_SHEET_INFO_MODEL", sheetModel)
                sheet.A1(bundle)
                // The info model is read back under the key BOTTOM_SHEET_INFO_MODEL.
                sheet.showSheet(fragment.M0())
            }

            8 -> {
                p1 as Unit
                fragment.permissionHelper.openFromFragment(fragment)
            }

            9 -> {
                // The emitted Long is handed to the permission helper in the position where
                // BillListCallback2 passes the refresh timestamp.
                p1 as Long
                val context = fragment.x1()
                fragment.permissionHelper.openWithId(
                    context,
                    p1
                )
            }

            10 -> {
                p1 as Unit
                PendingBottomSheetFragment().showPendingSheet(fragment.M0())
            }

            11 -> {
                val providerName = p1 as String
                // The safe call lets fragmentManager be null, and it is passed on as-is.
                val fragmentManager = fragment.L0()?.getSupportFragmentManager()
                // The ActionHandler carries kind 3 and the provider name to run from the dialog.
                val actionHandler = ActionHandler(
                    fragment,
                    3,
                    providerName
                )
                fragment.permissionHelper.showDialog(
                    fragmentManager,
                    actionHandler
                )
            }

            12 -> {
                val it = p1 as String
                fragment.baseViewModel.navigationHelper.navigateToProviderWithId(
                    fragment.baseViewModel.refreshTimestamp,
                    it
                )
            }

            else -> {
                // The else branch handles every kind not listed above, and expects a
                // PaymentStartFlowAction.
                val startAction = p1 as PaymentStartFlowAction
                PagoPaymentManager.startFlow(
                    fragment.w1(),
                    startAction
                )
            }
        }
    }
}
