/*
 * Drives an account list screen, from loading stored accounts to opening, reconnecting and
 * scanning them. loadAccounts reads the user's access level once, then collects stored accounts,
 * pairs each with its stored provider and passes the rows to AccountListCollector. A tapped row
 * either emits an AccountState on eventFlow (a premium provider with UnlimitedAccess) or navigates
 * by how many locations the account has. Reconnecting sends a PagoAuth0WebView through
 * actionsChannel, and non-Auth0 providers go to a prefilled sync form instead. The shared
 * providerId is set by selectProviderToScan and read by onCameraAction, so a scan must select its
 * provider first or the barcode screen gets -1.
 */
package app.bills.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository
import app.bills.flow.PositionCalculator
import app.bills.flow.PrefillStrategyFactory
import androidx.navigation.ActionOnlyNavDirections
import app.freemium.domain.Auth0Step
import app.freemium.domain.UnlimitedAccess
import app.gratuity.ActionToLocationDetail
import app.gratuity.ActionToLocationList
import app.gratuity.ActionToNoConsumeLocation
import viewmodel.ActivityViewModel
import app.pago.account.BottomSheetAccountState as AccountState
import app.freemium.domain.PremiumState
import app.pago.background.SuspendTask
import app.pago.bills.PagoAuth0WebView
import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.bills.list.AccountListItem
import app.pago.bills.domain.models.provider.list.CategoryListItem
import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.pago.core.sdkApi.PagoResult
import app.pago.locale.LocalizedResources
import app.pago.storage.DatabaseContext
import stores.ContextBase
import request.MethodRequest as ListRepository
import extrainfo.UserExtraInfoManager
import settings.SettingsStore as WarningStore
import com.upromania.galdenor.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import app.ui.focus.AccountListCollector
import app.pago.bills.ActionGlobalToBarcodeInfo
import app.pago.bills.ui.barcodeInfo.model.BarcodeInfo

/**
 * All coroutines launched here run on the single injected dispatchers value, which the dispatcher
 * property also exposes.
 */
class BillsViewModel(
    val activityViewModel: ActivityViewModel,
    private val repository: AccountRepository,
    private val auth0Repository: Auth0Step,
    private val providerRepository: ProviderRepository,
    userExtraInfoManager: UserExtraInfoManager,
    internal val positionCalculator: PositionCalculator,
    private val billsSync: PrefillStrategyFactory,
    private val dispatchers: CoroutineDispatcher,
    internal val sharedPreferences: ContextBase,
    internal val localizedResources: LocalizedResources,
    private val warningStore: WarningStore,
    private val databaseContext: DatabaseContext
) :
    ViewModel() {
        /**
         * Serves requestProviderUri and requestProvider, and resolveProviderId signals it through
         * its updates flow after changing providerId.
         */
        private val providerManager = ListRepository(activityViewModel, userExtraInfoManager)

        /**
         * Starts with no rows, and dismissWarningCard replaces it with every row but the first.
         */
        internal val _viewState: MutableStateFlow<AccountListUiState> = MutableStateFlow(
            AccountListUiState(emptyList())
        )
        val viewState: StateFlow<AccountListUiState> =
            _viewState.asStateFlow()

        /**
         * The snapshot that lookups by account id read; while it holds no match, openAccount and
         * reconnectAccount return without doing anything, and showAccountDetails throws
         * NoSuchElementException inside its coroutine.
         */
        internal var items: List<AccountListItem> = emptyList()

        // Events from ViewModel to UI
        private val _eventFlow = MutableSharedFlow<AccountState>()
        val eventFlow = _eventFlow.asSharedFlow()

        // Actions from ViewModel to UI
        private val actionsChannel = Channel<Any>(Channel.BUFFERED)
        val actionsFlow = actionsChannel.receiveAsFlow()

        /**
         * Stays -1 until resolveProviderId succeeds at least once.
         */
        var providerId: Long = -1
            private set

        fun refresh() {
            viewModelScope.launch(dispatchers) {
                auth0Repository.observeAccessLevel().collect {
                }
            }
        }

        fun onAccountClick(accountListItem: AccountListItem) {
            viewModelScope.launch(dispatchers) {
                // Only the first access level is read, and any non-success result counts as
                // UnlimitedAccess. So a failed lookup on a premium provider still opens the
                // details sheet.
                val result = auth0Repository.observeAccessLevel().first()
                val accessPermission =
                    if (result is PagoResult.Success) result.data else UnlimitedAccess
                // Both conditions must hold for the details sheet; a free provider, or a premium
                // one without UnlimitedAccess, goes to location routing.
                if (accountListItem.isPremiumProvider && accessPermission == UnlimitedAccess) {
                    showAccountDetails(accountListItem.accountId)
                } else {
                    viewModelScope.launch {
                        // One location opens that location's detail directly, several open the
                        // list, and an empty list opens the no-consumption screen.
                        if (accountListItem.locationList.size == 1) {
                            activityViewModel.navigate(
                                ActionToLocationDetail(
                                    accountListItem.accountId,
                                    accountListItem.locationList.first().toLong()
                                )
                            )
                        } else if (accountListItem.locationList.size > 1) {
                            activityViewModel.navigate(ActionToLocationList(accountListItem.accountId))
                        } else {
                            activityViewModel.navigate(ActionToNoConsumeLocation(accountListItem.accountId))
                        }
                    }
                }
            }
        }

        fun showAccountDetails(id: Long) {
            viewModelScope.launch(dispatchers) {
                // Throws if the id is not in items, because first is used rather than firstOrNull.
                val account = items.first { it.accountId == id }
                val result = auth0Repository.observeAccessLevel().first()
                val isUserFreemium =
                    if (result is PagoResult.Success) result.data else UnlimitedAccess
                _eventFlow.emit(
                    AccountState(
                        accountId = id,
                        providerName = account.providerName,
                        providerLogo = account.providerLogo,
                        isPremiumProvider = account.isPremiumProvider,
                        premiumState = if (isUserFreemium == UnlimitedAccess) PremiumState.UnlimitedAccess else PremiumState.None
                    )
                )
            }
        }

        private suspend fun authenticateAccount(account: AccountListItem) {
            // Copies the row's id, username, uri, logo and provider name into the web-view
            // request, which the UI receives from actionsFlow.
            actionsChannel.send(
                PagoAuth0WebView(
                    PagoAuth0Account(
                        accountId = account.accountId,
                        username = account.username,
                        uri = account.uri,
                        imageUrl = account.providerLogo,
                        providerName = account.providerName
                    )
                )
            )
        }

        private suspend fun dismissWarningCard() {
            // The dismissal time is stored in milliseconds under this key, so it can be compared
            // against the current time later.
            sharedPreferences.prefs.putLongPreference(
                "LAST_DISMISS_WARNING_CARD_ACCOUNT_LIST",
                System.currentTimeMillis()
            )
            // The warning card is taken to be the first row, so this must only run while that card
            // is shown, or a real row is removed.
            _viewState.emit(AccountListUiState(_viewState.value.items.drop(1)))
        }

        private suspend fun openProviderList() {
            activityViewModel.navigate(ActionOnlyNavDirections(R.id.actionToProviderList))
        }

        private suspend fun requestProviderUri(uri: String) {
            providerManager.loadProviderUri(uri)
        }

        private suspend fun requestProvider(uri: String) {
            providerManager.loadProvider(providerId, uri)
        }

        private suspend fun resolveProviderId(uri: String) {
            // The provider found for the uri supplies the id, and the Unit emitted afterwards
            // tells listeners that providerId has changed.
            providerId = providerRepository.findProviderByUri(uri).id
            providerManager.updates.emit(Unit)
        }

        /** The dispatcher the account list's requests run on. */
        val dispatcher: CoroutineDispatcher
            get() = dispatchers

        /** The running collection of the stored accounts (replaced on every reload). */
        private var accountsJob: Job? = null

        /**
         * Reads the stored accounts with the user's premium access and publishes them as the list's
         * rows (AccountListCollector mode 11 builds the sections). Accounts whose provider is not
         * stored are left out, as in the other account lists.
         */
        fun loadAccounts() {
            // Cancelling the previous collection first keeps two loads from emitting rows at the
            // same time.
            accountsJob?.cancel()
            accountsJob = viewModelScope.launch(dispatchers) {
                // Access is read once per load, so a later change in access only shows after
                // loadAccounts runs again.
                val access = auth0Repository.observeAccessLevel().first()
                    .let { if (it is PagoResult.Success) it.data else UnlimitedAccess }
                repository.observeAccounts().collect { result ->
                    if (result is PagoResult.Success) {
                        val accounts = result.data
                        // The provider list is read from the current value at each emission, not
                        // collected.
                        val providers = repository.providers.value
                        // Positions come from each account's index among all accounts, including
                        // those dropped for lacking a provider. With three accounts where the
                        // middle one has no provider, the rows get positionOf(0, 3) and
                        // positionOf(2, 3).
                        val rows = accounts.mapIndexedNotNull { index, account ->
                            providers.firstOrNull { it.uri == account.uri }?.let { provider ->
                                AccountListItem(
                                    account.toEntityWithLocation(), access, provider,
                                    PositionCalculator.positionOf(index, accounts.size)
                                )
                            }
                        }
                        // Non-success results are skipped, so the last published rows stay as they
                        // are.
                        AccountListCollector(this@BillsViewModel, 11).emit(rows)
                    }
                }
            }
        }

        /** An account row was tapped: the account with [id] opens as [onAccountClick] routes it. */
        fun openAccount(id: Long) {
            // An id with no row does nothing.
            items.firstOrNull { it.accountId == id }?.let { onAccountClick(it) }
        }

        /** The account with [id] signs in again (its Auth0 page). */
        fun reconnectAccount(id: Long) {
            val account = items.firstOrNull { it.accountId == id } ?: return
            viewModelScope.launch(dispatchers) { authenticateAccount(account) }
        }

        /**
         * A disconnected account's action: the account (its provider [providerUri], user [username]
         * and [id]) signs in again through its Auth0 page; an account at any other provider goes to
         * the sync form, prefilled for its type (as the first commit's ProviderSuspendLambda does).
         */
        suspend fun requestExtractInvoice(providerUri: String, username: String, id: Long) {
            // Only Auth0 providers reach the web-view path below. For any other provider,
            // createPrefill returns the provider id and the form data together, and the local
            // providerId shadows the property.
            if (!providerRepository.findProviderByUri(providerUri).isAuth0()) {
                val (providerId, prefill) = billsSync.createPrefill(providerUri, username, id)
                activityViewModel.navigate(app.pago.coroutines.ActionToSyncAccount(prefill, providerId))
                return
            }
            // The account may be absent from items, so a row is built from the arguments. It falls
            // back to SUSPENDED, empty locations, name and logo, a non-premium provider and a
            // single-item position.
            val account = items.firstOrNull { it.accountId == id }
            authenticateAccount(
                AccountListItem(
                    id, username, providerUri, account?.accountType ?: AccountType.SUSPENDED,
                    account?.locationList.orEmpty(), account?.providerName.orEmpty(),
                    account?.providerLogo.orEmpty(), account?.isPremiumProvider ?: false,
                    account?.itemPosition ?: PositionCalculator.positionOf(0, 1)
                )
            )
        }

        /** A scanned account's scan button: the provider of [uri] becomes the one scanned for. */
        suspend fun selectProviderToScan(uri: String) = resolveProviderId(uri)

        /** A barcode scanned from the list: its details screen opens for the selected provider. */
        fun onCameraAction(barcode: String) {
            // providerId is whatever the last resolveProviderId set, or -1 if none ran.
            activityViewModel.navigate(ActionGlobalToBarcodeInfo(BarcodeInfo(providerId, barcode)))
        }

        /** The account list's buttons (BillsActionBlock): 1 hides the warning card, else the provider list opens. */
        internal suspend fun runAccountListAction(variant: Int) {
            // Every variant other than 1, including 0 and negatives, opens the provider list.
            if (variant == 1) dismissWarningCard() else openProviderList()
        }

        companion object {
            /**
             * Builds the active-accounts section: a header, then one row per ACTIVE account.
             * Without active accounts it returns an empty list, with no header.
             */
            suspend fun buildAccountItems(viewModel: BillsViewModel, list: List<AccountListItem>): List<Any> {
                val result = mutableListOf<Any>()
                val activeAccounts = list.filter { it.accountType == AccountType.ACTIVE }
                if (activeAccounts.isEmpty())
                    return result

                // Each active account's SuspendTask runs on the database dispatcher, and the ids
                // whose task returns true form the set.
                val mapAccountIdToExistingBills = activeAccounts.mapNotNull {
                    try {
                        val hasBills = withContext(viewModel.databaseContext.dispatcher) {
                            SuspendTask(
                                viewModel.databaseContext,
                                AccountModel(
                                    it.accountId,
                                    it.username,
                                    it.uri,
                                    it.accountType,
                                    emptyList(),
                                    it.version
                                )
                            ).run()
                        }
                        if (hasBills) {
                            it.accountId
                        } else null
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (_: Exception) {
                        null
                    }
                }.toSet()
                result.add(CategoryListItem(R.string.pago_account_item_active))
                // Rows are sorted by accountId, and each position comes from the sorted index. Ids
                // 9, 4 and 7 become 4, 7, 9 with positionOf(0, 3), positionOf(1, 3) and
                // positionOf(2, 3).
                result.addAll(activeAccounts
                    .sortedBy { it.accountId }
                    .mapIndexed { i, it ->
                        // position of the item inside the list
                        val position =
                            PositionCalculator.positionOf(i, activeAccounts.size)
                        // does the current account have more than one location
                        val hasLocations = it.locationList.size > 1
                        // Accounts whose bill check returned true get the re-enrol row, and all
                        // others get the single row.
                        if (mapAccountIdToExistingBills.contains(it.accountId)) {
                            it.toAccountAuth0ReEnrolItem(hasLocations, position)
                        } else {
                            it.toAccountSingleItem(hasLocations, position)
                        }
                    })

                return result
            }
        }
    }
