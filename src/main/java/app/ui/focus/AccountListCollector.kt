/*
 * One FlowCollector serves several unrelated screens, and the integer mode chosen at construction
 * decides how target is cast and what each emitted value does to it. The modes update a binding,
 * feed a channel, capture a first value, drive a provider sync, open a bottom sheet, finish an
 * activity, or rebuild account-list and reconnect state. Every branch casts target without
 * checking, so a mode paired with the wrong target fails with ClassCastException on the first
 * emission, and an unlisted mode throws IllegalArgumentException. The file-level suppression lets
 * the code reference internal coroutine declarations such as AbortFlowException and the NULL
 * marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.focus

import android.os.Bundle
import android.view.View
import app.bills.viewmodel.AccountListUiState as AccountListState
import app.bills.viewmodel.BillsViewModel
import app.bills.flow.PositionCalculator
import app.pago.account.AccountBottomSheetFragment as AccountBottomSheet
import app.pago.account.BottomSheetAccountState as AccountSheetState
import app.auth0.reconnect.StatusState as AuthUiState
import app.auth0.reconnect.Auth0ViewModel as AuthViewModel
import app.auth0.reconnect.Status
import app.pago.theme.ThemeProvider
import app.pago.bills.ui.accountList.AccountListFragment
import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.bills.LocationListUiState
import app.pago.bills.domain.models.bills.list.AccountListItem
import app.pago.bills.domain.models.provider.list.CategoryListItem
import location.LocationListFragment
import app.pago.bills.ui.locationDetail.LocationDetailFragment
import app.pago.bills.ui.locationNoConsume.LocationNoConsumeFragment
import app.pago.core.sdkApi.PagoResult
import app.pago.payment.PagoPaymentManager
import app.pago.payment.ui.compose.PagoPayComposeActivity
import app.pago.ui.adapter.models.cells.data.PagoCardModel
import app.pago.ui.config.models.PagoLocationIconState
import app.ui.callbacks2.ScanViewModel as ProviderSyncViewModel
import billdetails.ProviderInfoDetail as ProviderFieldValue
import app.provider.tasks.ProviderSyncTask
import app.sorting.SortComparator
import app.pago.compose.ProviderStatus as LoadStatus
import android.content.SharedPreferences
import app.pago.syncdialog.SyncMode
import app.pago.syncdialog.SyncAccountUseCaseOptions as SyncRequest
import com.upromania.galdenor.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Preference key holding the epoch-millisecond time when the account-list warning card was last
 * dismissed; it is read here to decide whether the card reappears.
 */
private const val LAST_DISMISS_WARNING_CARD_ACCOUNT_LIST = "LAST_DISMISS_WARNING_CARD_ACCOUNT_LIST"

/**
 * Flow collector shared by several screens; [mode] selects what is done with each emitted value
 * and what [target] is.
 */
class AccountListCollector(
    val target: Any,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Builds the account list sections and publishes them to the view model's UI state.
     *
     * A warning card is placed at the top when at least one account needs validation or is suspended
     * and the card was last dismissed at least 14 days ago.
     */
    suspend fun buildAccountItems(accounts: List<AccountListItem>) {
        // In mode 11 the target must be the bills view model. A copy of the raw account list is
        // stored on it before the sections are built.
        val viewModel = target as BillsViewModel
        viewModel.items = accounts.toList()
        val items = mutableListOf<Any>()
        val positionResolver = viewModel.positionCalculator
        val stringProvider = viewModel.localizedResources

        // A missing preferences object is treated like a card that was never dismissed:
        // lastDismissed becomes 0, the day count spans the whole time since the epoch, and the
        // card shows.
        val preferences = viewModel.sharedPreferences.prefs.sharedPreferences as SharedPreferences?
        val lastDismissed = preferences?.getLong(LAST_DISMISS_WARNING_CARD_ACCOUNT_LIST, 0L) ?: 0L
        // convert truncates toward zero, so a dismissal 13 days and 23 hours ago gives 13 and
        // keeps the card hidden. A dismissal time in the future gives a negative count and also
        // hides it.
        val howManyDaysAgoLastDismissed = TimeUnit
            .DAYS
            .convert(
                System.currentTimeMillis() - lastDismissed,
                TimeUnit.MILLISECONDS,
            )
        val shouldShowDisconnectBamWarning = accounts
            .any { it.accountType == AccountType.VALIDATION || it.accountType == AccountType.SUSPENDED }

        // Add warning card if any disconnected accounts
        // and last dismissed at least 14 days ago
        if (shouldShowDisconnectBamWarning && howManyDaysAgoLastDismissed >= 14) {
            items.add(
                PagoCardModel(
                    icon = "bills/ic_warning",
                    text = stringProvider.getLocalizedString(R.string.pago_warning_card_text),
                    textFont = ThemeProvider.config.warningCard.textStyle,
                    borderColor = ThemeProvider.config.warningCard.border.changeOpacity(alphaPercentage = 20),
                    borderWidth = ThemeProvider.config.warningCard.border.width,
                    borderRadius = ThemeProvider.config.warningCard.cornerRadius,
                    background = ThemeProvider.config.warningCard.backgroundColor.pagoColor,
                    buttonText = stringProvider.getLocalizedString(R.string.pago_dismiss),
                    buttonTextFont = ThemeProvider.config.warningCard.buttonTextStyle,
                ),
            )
        }

        // Add accounts with premium-locked locations
        val premiumLocked = accounts.filter { it.isPremiumLocked() }
        // Each group gets a category header only when it is non-empty. Positions come from the
        // index and the size of that group, so each section's positions are counted independently.
        if (premiumLocked.isNotEmpty()) {
            items.add(CategoryListItem(R.string.pago_account_item_premium))
            // Indices are taken after sorting, so positions follow the order in which the items
            // are displayed.
            items.addAll(premiumLocked.sortedWith(SortComparator(19)).mapIndexed { i, a ->
                a.toAccountPremiumItem(
                    haveMultipleLocations = a.locationList.size > 1,
                    itemPosition = PositionCalculator.positionOf(i, premiumLocked.size),
                )
            })
        }

        // Add accounts that need validation or are suspended
        val validationAccounts = accounts.filter { it.accountType == AccountType.VALIDATION }
        val suspendedAccounts = accounts.filter { it.accountType == AccountType.SUSPENDED }
        // Validation and suspended accounts share one header, with validation accounts first and
        // each sub-list positioned on its own. For example, two validation accounts and one
        // suspended account get positions from (0,2), (1,2) and (0,1).
        if (validationAccounts.isNotEmpty() || suspendedAccounts.isNotEmpty()) {
            items.add(CategoryListItem(R.string.pago_account_item_suspended))
            items.addAll(validationAccounts.mapIndexed { i, a ->
                a.toAccountDisconnectedItem(
                    accountType = AccountType.VALIDATION,
                    itemPosition = PositionCalculator.positionOf(i, validationAccounts.size),
                )
            })
            items.addAll(suspendedAccounts.mapIndexed { i, a ->
                a.toAccountDisconnectedItem(
                    accountType = AccountType.SUSPENDED,
                    itemPosition = PositionCalculator.positionOf(i, suspendedAccounts.size),
                )
            })
        }

        // These view-model-built items sit between the disconnected group and the scanned group.
        items.addAll(BillsViewModel.buildAccountItems(viewModel, accounts))

        // Add scanned accounts
        val scanAccounts = accounts.filter { it.accountType == AccountType.SCAN }
        if (scanAccounts.isNotEmpty()) {
            items.add(CategoryListItem(R.string.pago_account_item_scan))
            items.addAll(scanAccounts.mapIndexed { i, a ->
                a.toAccountScanItem(
                    itemPosition = PositionCalculator.positionOf(i, scanAccounts.size),
                )
            })
        }

        // The state is published once, after every section is assembled, so observers never
        // receive a partial list.
        viewModel._viewState.emit(AccountListState(items))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 passes the value to the binding together with the binding's own
                // retainable setting.
                val binding = target as ValueBinding
                binding.update(value, binding.retainable)
            }
            1 -> {
                // Mode 1 forwards the value into a channel and sends null as the
                // coroutines-internal NULL marker.
                val scope = target as ProducerScope<Any?>
                scope.send(value ?: NULL)
            }
            // Mode 2 keeps only the first value. It stores the value in the ref and throws
            // AbortFlowException tagged with this collector, which stops the upstream flow so the
            // caller can catch it and read the ref.
            2 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            3 -> {
                // Mode 3 reacts to a provider-detail result. Errors and loading flags go to their
                // flows, and a success starts a sync.
                val result = value as PagoResult<*>
                val viewModel = target as ProviderSyncViewModel
                when (result) {
                    is PagoResult.Success<*> -> {
                        // Only the first sync-screen field is filled. If there is no field or the
                        // field has no name, the success is ignored, and a missing client code is
                        // sent as an empty string.
                        val field = viewModel.fullProviderModel.syncScreenFields.getOrNull(0)
                        if (field != null) {
                            val name = field.name
                            if (name != null) {
                                val fieldValue = (result.data as ProviderFieldValue).clientCode ?: ""
                                val request = SyncRequest(
                                    viewModel.accountId,
                                    viewModel.fullProviderModel.uri,
                                    mapOf(name to fieldValue),
                                    SyncMode.REGULAR,
                                )
                                // The sync task runs as the block on the view model's IO
                                // dispatcher, and emit suspends until the task completes.
                                withContext(viewModel.ioDispatcher, ProviderSyncTask(viewModel, request, null, 10))
                            }
                        }
                    }
                    is PagoResult.Error -> viewModel.errors.emit(result.error)
                    is PagoResult.Loading -> viewModel.loading.emit(result.isLoading)
                }
            }
            6 -> {
                // Mode 6 opens a new account bottom sheet with the state stored as a parcelable
                // under "account", shown through the fragment's child manager without a tag.
                val sheetState = value as AccountSheetState
                val sheet = AccountBottomSheet()
                val bundle = Bundle()
                bundle.putParcelable("account", sheetState)
                sheet.arguments = bundle
                sheet.show((target as AccountListFragment).childFragmentManager, null)
            }
            7 -> {
                val state = value as LocationListUiState
                LocationListFragment.updateUi(target as LocationListFragment, state)
            }
            10 -> {
                // Mode 10 ignores the value: any emission marks the payment done and closes the
                // activity.
                val activity = target as PagoPayComposeActivity
                activity.setResult(PagoPaymentManager.RESULT_PAYMENT_DONE)
                activity.finish()
            }
            11 -> buildAccountItems(value as List<AccountListItem>)
            12 -> (target as suspend (Any?) -> Unit)(value)
            14 -> {
                val newState = value as AuthUiState
                val viewModel = target as AuthViewModel
                // update can run the lambda more than once when writes happen concurrently, so the
                // lambda rebuilds the state only from the current value and the incoming one.
                viewModel.stateFlow.update { current ->
                    val (selectedAccount, accounts) = AuthViewModel.toAccountsAndList(current)
                    // Header fields come from the incoming state, while the selected account and
                    // pending list come from the current one. showPrimaryButton follows the
                    // incoming text and is not recomputed when the text is replaced below.
                    var state = Status(
                        providerIcon = selectedAccount?.imageUrl ?: "",
                        headerText = newState.headerText,
                        bodyText = newState.bodyText,
                        isBodyTextVisible = newState.isBodyTextVisible,
                        lottieFile = newState.lottieFile,
                        showPrimaryButton = newState.primaryBtnText.isNotEmpty(),
                        primaryBtnText = newState.primaryBtnText,
                        syncState = newState.syncState,
                        currentAccount = selectedAccount,
                        pendingAccounts = accounts,
                    )
                    // On success the button text depends on the accounts. With selected account A
                    // and list [A, B] it offers switching, and with [A] it says continue. With no
                    // selection, any non-empty list offers switching.
                    if (state.syncState == LoadStatus.SUCCESS) {
                        // Offer switching when any other account is available
                        val buttonRes =
                            if (accounts.any { selectedAccount == null || it.accountId != selectedAccount.accountId }) {
                                R.string.pago_auth_20_button_2
                            } else {
                                R.string.pago_continue
                            }
                        state = state.copy(primaryBtnText = viewModel.resourceProvider.getLocalizedString(buttonRes))
                    }
                    state
                }
            }
            else -> throw IllegalArgumentException("Unknown mode: $mode")
        }
    }
}
