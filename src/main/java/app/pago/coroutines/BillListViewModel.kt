/*
 * Backs the bill list screen by turning bill sources from BillListDependencies and billsPreloader,
 * plus its own selection, filter, sort, loading and refreshing state, into one BillListUIState.
 * One-shot events go out as shared flows and one channel. Any change in the nine combined sources
 * reruns buildScreenState, which marks selectable bills, sums the selected amount and lays out the
 * rows with spacers. At construction it checks two extra-info flags and may show the
 * payment-expired intro or the premium paywall, saving each flag once shown. It also starts
 * collecting provider requests to open a provider's payment-method screen.
 */
package app.pago.coroutines

import app.auth.flow.AccountRepository
import viewmodel.ActivityViewModel
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.bills.BillPaymentStatus
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.error.NavigateToFreemiumArgs
import app.pago.bills.domain.models.sorting.BillUserSorting
import app.pago.core.sdkApi.PagoDynamicErrorAction
import app.pago.core.sdkApi.PagoResult
import app.pago.ui.adapter.models.cells.data.PagoCardModel
import app.pago.ui.adapter.models.cells.data.SpacerCellColor
import app.pago.ui.adapter.models.cells.data.SpacerCellModel
import billflows.BillListFlows
import app.pago.coroutines.BillListUIState
import billlist.BillListDependencies
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.upromania.galdenor.R
import stores.ContextBase
import app.koin.ErrorHandlingViewModel
import request.MethodRequest as BaseHandler
import extrainfo.UserExtraInfoManager
import model.PagoIntroModel
import model.onPrimaryAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.provider.premium.ToPaymentMethodAction
import app.location2.LocationIconViewModel
import app.bills.flow.BillPaymentRepository
import app.bills.flow.NavigationResolver
import app.bills.flow.OnboardingChecker
import app.bills.flow.PaymentStartFlowFactory
import app.pago.sync.BillsPreloader
import app.pago.sync.LocationProviderMapper
import app.pago.sync.SyncDependencies
import app.freemium.domain.Auth0Step
import app.freemium.domain.AccountFilter
import app.freemium.domain.FullAccess
import settings.SettingsStore
import app.pago.locale.LocalizedResources
import app.pago.theme.ThemeProvider
import java.util.concurrent.TimeUnit

class BillListViewModel(
    val activityViewModel: ActivityViewModel,
    billsPreloader: BillsPreloader,
    val navigationHelper: NavigationResolver,
    val locationIconCoordinatorViewModel: LocationIconViewModel,
    val featureFlags: UserExtraInfoManager,
    val billsRepository: AccountRepository,
    val ioDispatcher: CoroutineDispatcher,
    val stringResolver: LocalizedResources,
    val preferences: ContextBase,
    val analytics: SettingsStore,
    val paymentRepository: Auth0Step,
    val freemiumState: SyncDependencies,
    billDependencies: BillListDependencies,
    val billsStore: BillPaymentRepository,
    val billsFilterer: OnboardingChecker,
    val navigator: LocationProviderMapper,
    val billsSelection: PaymentStartFlowFactory,
) : ErrorHandlingViewModel() {

    val eventHandler = BaseHandler(activityViewModel, featureFlags)

    var refreshTimestamp: Long = -1L

    /** Set once the bill list screen showed its zero-payments prompt (BillActionLambda kind 25). */
    val notificationPromptShown = java.util.concurrent.atomic.AtomicBoolean(false)

    /**
     * Ids the user picked. Stale ids stay here, but buildScreenState only counts those that match
     * a non-pending bill in the current list.
     */
    val selectedBillsFlow = MutableStateFlow<Set<String>>(emptySet())
    /**
     * A null value means no filter. The filter count is then 0, and the filter control depends
     * only on the bill count. It also feeds regularBills and scanBills, so setting it re-filters
     * both.
     */
    val filterState = MutableStateFlow<BillFilterModel?>(null)
    /**
     * Among the flows here, only regularBills reads this.
     */
    val sortState = MutableStateFlow<BillUserSorting?>(null)

    // Regular bills are filtered and sorted by the current filter and sorting selection
    val billFlows = BillListFlows().apply {
        // Both flows must be set in this apply block because property initializers run in
        // declaration order, and knownBills and screenState below read them.
        warningBills = billDependencies.warningBills(viewModelScope)
        regularBills = billDependencies.regularBills(viewModelScope, filterState, sortState)
    }

    /** The bills the list shows now (filtered and sorted), for the pay button's limit check. */
    val knownBills: StateFlow<List<BillListItem>> = billFlows.regularBills.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * BUFFERED lets sends queue while nothing collects. receiveAsFlow hands each event to one
     * collector only, unlike the shared flows.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * These MutableSharedFlows have no replay or buffer. An emit with no collector is dropped, and
     * otherwise emit suspends until every current collector has taken the value.
     */
    val dismissWarningEvents = MutableSharedFlow<Any>()
    val dismissWarningFlow = dismissWarningEvents.asSharedFlow()
    val paywallEvents = MutableSharedFlow<Unit>()
    val paywallFlow = paywallEvents.asSharedFlow()

    /**
     * Starts true and is set false only when reloadBills finishes, so the loading field stays true
     * until a retryLoad completes. combine emits nothing until all nine sources have produced a
     * value, and the stateIn initial state covers that gap.
     */
    val loadingFlag = MutableStateFlow(true)
    /**
     * Set only by refreshBills and reported as the isRefreshing field, apart from loading.
     */
    val refreshingFlag = MutableStateFlow(false)

    // Nine sources, combined three at a time and then merged into one screen state
    val screenState: StateFlow<BillListUIState> = combine(
        combine(
            billFlows.regularBills,
            billFlows.warningBills,
            billDependencies.scanBills(viewModelScope, filterState),
        ) { regularBills, warningBills, scanBills -> Triple(regularBills, warningBills, scanBills) },
        combine(
            selectedBillsFlow,
            billDependencies.headerBills(viewModelScope),
            loadingFlag,
        ) { selectedIds, headerBills, isLoading -> Triple(selectedIds, headerBills, isLoading) },
        combine(
            filterState,
            billsPreloader.warningCardEnabled,
            refreshingFlag,
        ) { filter, warningCardEnabled, isRefreshing -> Triple(filter, warningCardEnabled, isRefreshing) },
    ) { (bills, warningBills, scanBills), (selectedIds, headerBills, isLoading), (filter, warningCardEnabled, isRefreshing) ->
        buildScreenState(
            bills = bills,
            warningBills = warningBills,
            selectedIds = selectedIds,
            scanBills = scanBills,
            headerBills = headerBills,
            warningCardEnabled = warningCardEnabled,
            filter = filter,
            isLoading = isLoading,
            isRefreshing = isRefreshing,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        BillListUIState(emptyList(), 0.0, false, 8, false, false, false, 0)
    )

    /**
     * Carries the selectedSubscriptionId that handleDynamicError reads from a freemium navigation
     * error.
     */
    val navigationEvents = MutableSharedFlow<Any>()
    val navigationFlow = navigationEvents.asSharedFlow()
    val errorEvents = MutableSharedFlow<Any>()
    val errorFlow = errorEvents.asSharedFlow()
    val toastEvents = MutableSharedFlow<Any?>()
    val toastFlow = toastEvents.asSharedFlow()
    val snackbarEvents = MutableSharedFlow<Any?>()
    val snackbarFlow = snackbarEvents.asSharedFlow()
    val dialogEvents = MutableSharedFlow<Any>()
    val dialogFlow = dialogEvents.asSharedFlow()
    val bannerEvents = MutableSharedFlow<Any>()
    val bannerFlow = bannerEvents.asSharedFlow()

    /**
     * This init runs after every property above it is set, so the intro code can use them. The two
     * launches run independently, and either intro may show first.
     */
    init {
        viewModelScope.launch {
            // A missing flag reads as false, so the expiry check repeats on each creation until
            // the dialog has been shown once.
            if (!isFlagEnabled("expirationIntroExtraInfo")) {
                showPaymentExpiredDialog()
            }
        }
        viewModelScope.launch {
            // getRemainingCount must succeed with exactly 0. A failure gives null, which is not 0,
            // so no paywall shows.
            if (!isFlagEnabled("premiumPaymentsPaywall") && fetchSelectedSubscriptionId() == 0) {
                showPremiumPaywall()
            }
        }
    }

    /**
     * Rebuilt on every emission of any combined source, so it recomputes selection, total and
     * layout from scratch each time rather than patching the previous state.
     */
    private suspend fun buildScreenState(
        bills: List<BillListItem>,
        warningBills: List<Any>,
        selectedIds: Set<String>,
        scanBills: List<Any>,
        headerBills: List<Any>,
        warningCardEnabled: Boolean,
        filter: BillFilterModel?,
        isLoading: Boolean,
        isRefreshing: Boolean,
    ): BillListUIState {
        // Example: selectedIds {a, b, c}, where a is due and listed, b is pending and c is not in
        // bills, gives [a]. The copy then marks only a as selected.
        val selectableIds = selectableBillIds(selectedIds, bills)
        val itemList = bills.map { it.copy(isSelected = selectableIds.contains(it.id)) }
        // Sums only bills kept as selected. For example, a at 10.0 and d at 5.5 gives 15.5, while
        // pending or vanished ids add nothing.
        val totalAmountDue = itemList.filter { it.isSelected }.sumOf { bill -> bill.amountDueKt }
        // An empty list of selectable bills gives false, so select-all is never reported when
        // nothing can be selected.
        val allSelected = itemList.filter { it.canBeSelected }.let { list ->
            list.isNotEmpty() && list.all { it.isSelected }
        }
        val billsList = buildList<Any> {
            // The spacer ids shift by one when the warning card takes "spacer0"
            var spacerIndex = 0
            // All three must hold: the dismissal is old enough, at least one warning bill exists,
            // and the preloader switch is on.
            if (isDismissWarningDue() && warningBills.isNotEmpty() && warningCardEnabled) {
                addAll(listOf<Any>(warningCard()).withSpacer("spacer0"))
                spacerIndex = 1
            }
            // Groups appear as header, warning bills, bills, scan bills. An empty group adds
            // neither rows nor a spacer, but its spacer id stays reserved: with no header, warning
            // bills still use spacer1.
            addAll(
                headerBills.withSpacer("spacer$spacerIndex") +
                    warningBills.withSpacer("spacer${spacerIndex + 1}") +
                    itemList.withSpacer("spacer${spacerIndex + 2}") +
                    scanBills.withSpacer("spacer${spacerIndex + 3}")
            )
        }
        // With one bill and no filter, the filter field is 8. A set filter gives 0 even when it
        // matched nothing.
        val showFilter = bills.size > 1 || filter != null
        // Checked on every rebuild. When true, it forces the loading field (fifth) true as well as
        // setting its own field.
        val checked = billsFilterer.shouldShowBillsOnboarding()
        return BillListUIState(
            billsList,
            totalAmountDue,
            allSelected,
            if (showFilter) 0 else 8,
            checked || isLoading,
            checked,
            isRefreshing,
            filter?.filterCount ?: 0,
        )
    }

    /**
     * Only the NAVIGATE / NAVIGATE_TO_FREEMIUM pair is handled here, and every other action is
     * ignored by this override.
     */
    override fun handleDynamicError(action: PagoDynamicErrorAction) {
        if (action.type == "NAVIGATE" && action.subtype == "NAVIGATE_TO_FREEMIUM") {
            // A JSON null arg yields no args, so no navigation event is emitted.
            val args = if (action.arg is JsonNull) {
                null
            } else {
                Gson().fromJson(action.arg.asJsonObject, NavigateToFreemiumArgs::class.java)
            }
            args?.let {
                val selectedSubscriptionId = it.selectedSubscriptionId
                // A coroutine is launched because emit suspends and this override does not.
                viewModelScope.launch {
                    navigationEvents.emit(selectedSubscriptionId)
                }
            }
        }
    }

    /**
     * Both retryLoad and refreshBills call navigator.refresh() on ioDispatcher. retryLoad toggles
     * loadingFlag, while refreshBills toggles refreshingFlag.
     */
    fun retryLoad() {
        viewModelScope.launch(ioDispatcher) {
            reloadBills()
        }
    }

    /** The add buttons open the provider list to add an account; the scan buttons open the scan. */
    fun openAddAccount(scan: Boolean) {
        viewModelScope.launch {
            if (scan) navigationHelper.flowD.emit(Unit) else activityViewModel.navigate(ActionToProviderList(false))
        }
    }

    fun refreshBills() {
        viewModelScope.launch(ioDispatcher) {
            refreshingFlag.value = true
            // The finally block clears the flag after a failure or cancellation too, so the screen
            // never stays stuck in the refreshing state.
            try {
                navigator.refresh()
            } finally {
                refreshingFlag.value = false
            }
        }
    }

    private suspend fun reloadBills() {
        loadingFlag.value = true
        try {
            navigator.refresh()
        } finally {
            loadingFlag.value = false
        }
    }

    /**
     * Returns without saving the flag when the call fails or reports false, so the check runs
     * again the next time the ViewModel is created.
     */
    private suspend fun showPaymentExpiredDialog() {
        val result = paymentRepository.isCampaignExpired()
        if (result !is PagoResult.Success || !result.data) {
            return
        }
        val model = PagoIntroModel(
            image = "bills/img_provider_premium",
            headline = stringResolver.getLocalizedString(R.string.pago_freemium_premium_feature_payment_expired_title),
            body = stringResolver.getLocalizedString(R.string.pago_freemium_premium_feature_payment_expired_detail),
            primaryBtnLabel = stringResolver.getLocalizedString(R.string.pago_see_subscriptions),
            secondaryBtnLabel = stringResolver.getLocalizedString(R.string.pago_later_btn),
        )
        // The callback is not suspending, so it launches a coroutine to emit on paywallFlow.
        model.onPrimaryAction = {
            viewModelScope.launch { paywallEvents.emit(Unit) }
        }
        activityViewModel.showIntro(model)
        // Saved only after showIntro, unlike showPremiumPaywall, which saves first.
        featureFlags.saveExtraInfo("expirationIntroExtraInfo", valueBoolean = true)
    }

    /**
     * Both a missing value and false count as disabled.
     */
    private suspend fun isFlagEnabled(flag: String): Boolean = featureFlags.findExtraInfoValue(flag) ?: false

    /**
     * Takes only the first access level the flow emits. A non-success result falls back to
     * FullAccess.
     */
    private suspend fun fetchPremiumStatus(): AccountFilter {
        val result = paymentRepository.observeAccessLevel().first()
        return if (result is PagoResult.Success<*>) result.data as AccountFilter else FullAccess
    }

    /**
     * Returns the data of getRemainingCount on success and null on failure.
     */
    private suspend fun fetchSelectedSubscriptionId(): Int? {
        val result = paymentRepository.getRemainingCount()
        return if (result is PagoResult.Success) result.data else null
    }

    internal suspend fun showPremiumPaywall() {
        val model = PagoIntroModel(
            image = "bills/img_paywall_2_months",
            headline = stringResolver.getLocalizedString(R.string.pago_premium_extended_zero_payments_title),
            body = stringResolver.getLocalizedString(R.string.pago_freemium_premium_feature_payment_consumed_detail),
            primaryBtnLabel = stringResolver.getLocalizedString(R.string.pago_see_subscriptions),
            secondaryBtnLabel = stringResolver.getLocalizedString(R.string.pago_later_btn),
        )
        model.onPrimaryAction = {
            viewModelScope.launch { paywallEvents.emit(Unit) }
        }
        // Saved before the intro is shown, so the paywall is recorded even if showing it fails.
        featureFlags.saveExtraInfo("premiumPaymentsPaywall", valueBoolean = true)
        activityViewModel.showIntro(model)
    }

    /**
     * Rebuilt from ThemeProvider.config on every screen-state rebuild, with the border's opacity
     * changed and localized text and dismiss label.
     */
    private fun warningCard(): PagoCardModel {
        val warningCard = ThemeProvider.config.warningCard
        return PagoCardModel(
            "bills/ic_warning",
            null,
            stringResolver.getLocalizedString(R.string.pago_warning_card_text),
            warningCard.textStyle,
            warningCard.border.changeOpacity(20),
            warningCard.border.width,
            warningCard.cornerRadius,
            warningCard.backgroundColor.pagoColor,
            stringResolver.getLocalizedString(R.string.pago_dismiss),
            warningCard.buttonTextStyle,
        )
    }

    // The warning card comes back 14 days after it was last dismissed
    private fun isDismissWarningDue() = (preferences.prefs.sharedPreferences
        ?.getLong("LAST_DISMISS_WARNING_CARD_BILL_LIST", 0L) ?: 0L)
        .let { analytics.currentTimeMillis() - it }
        .let(TimeUnit.MILLISECONDS::toDays)
        .let { it >= 14L }

    /*
     * The providers the list asks to open (navigateToProviderWithId): the provider's screen of ways
     * to add its account; the provider is found by its name, else by the id the list kept.
     */
    init {
        // The collection lives as long as viewModelScope and runs on ioDispatcher. return@collect
        // skips one request without stopping the collection. Example: an unknown name with id 5
        // opens provider 5, but an unknown name with id -1 does nothing.
        viewModelScope.launch(ioDispatcher) {
            navigationHelper.providerRequests.collect { (providerId, providerName) ->
                val id = navigationHelper.findProviderId(providerName) ?: providerId.takeIf { it >= 0 } ?: return@collect
                activityViewModel.navigate(ToPaymentMethodAction(id))
            }
        }
    }

    /**
     * Applies the same rule as selectableBillIds and is callable without an instance. The first
     * bill with a matching id decides, and the order follows selectedIds.
     */
    companion object {
        /** The selected ids whose bill is in [bills] and not pending (the ones that can be paid). */
        fun filterNonPendingIds(selectedIds: Set<String>, bills: List<BillListItem>): List<String> =
            selectedIds.filter { id -> bills.firstOrNull { it.id == id }?.let { it.status != BillPaymentStatus.PENDING } == true }
    }

    // Keeps only the selected ids whose bill is in the list and not pending
    private fun selectableBillIds(selectedIds: Set<String>, bills: List<BillListItem>): List<String> =
        selectedIds.filter { id ->
            val bill = bills.firstOrNull { it.id == id }
            // A selected id whose bill is missing, for example filtered out, is dropped, so the
            // total never counts bills the list hides.
            bill != null && bill.status != BillPaymentStatus.PENDING
        }

    /**
     * A non-empty list gets one 16-high spacer appended, so [a, b] becomes [a, b, spacer]. An
     * empty list stays empty, with no spacer.
     */
    private fun List<Any>.withSpacer(spacerId: String): List<Any> = takeIf { it.isNotEmpty() }
        ?.plus(element = SpacerCellModel(16, spacerId, SpacerCellColor.PRIMARY_BACKGROUND))
        .orEmpty()
}
