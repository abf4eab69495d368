package app.provider.premium

import viewmodel.ActivityViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.core.sdkApi.PagoResult
import app.freemium.domain.Auth0Step as Auth0Config
import auth0.NotPremium
import auth0.Premium
import auth0.Unavailable
import app.auth.flow.ProviderRepository as BillsRepository
import app.provider.premium.ListHolder as ProviderPreferences
import extensions.createAuth0Flow
import extensions.toAuth0Event
import extrainfo.UserExtraInfoManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paging.PaginatorQueryFlow
import query.SuppliersQuery
import app.pago.locale.LocalizedResources
import permission.PermissionState
import request.MethodRequest as SupplierSource

/**
 * ViewModel that manages Premium provider operations.
 *
 * @property localizedResources Localized strings and resources.
 * @property activityViewModel ViewModel in charge of the activity.
 * @property repository Handles the bills functionality.
 * @property preferences Handles the preferences.
 * @property userExtraInfoManager Handles the user extra information.
 * @property auth0Config The configuration used for the Auth0 login
 * @property ioDispatcher Coroutine dispatcher to be used.
 * @property legacyMode Indicates if this provider selection flow is being executed
 * with the legacy or premium benefit.
 */
class PremiumProviderViewModel(
    private val localizedResources: LocalizedResources?,
    internal val activityViewModel: ActivityViewModel,
    internal val repository: BillsRepository,
    internal val preferences: ProviderPreferences,
    private val userExtraInfoManager: UserExtraInfoManager,
    private val auth0Config: Auth0Config,
    internal val ioDispatcher: CoroutineDispatcher,
    private val legacyMode: Boolean
) : ViewModel() {

    private val suppliersComponent = SupplierSource(
        activityViewModel,
        userExtraInfoManager
    )
    private val internalSuppliers = MutableStateFlow<List<FullProviderModel>>(listOf())
    val suppliers = internalSuppliers.asStateFlow()

    /** The loaded providers, as the list's result collector writes them. */
    internal val mutableState: MutableStateFlow<List<FullProviderModel>>
        get() = internalSuppliers

    private val queryFlow = MutableStateFlow("")

    // Typed as Flow so that the generic distinctUntilChanged operator is applied
    private val suppliersQueryFlow = (queryFlow.asStateFlow() as Flow<String>).distinctUntilChanged()
        .combine(internalSuppliers, SuppliersQuery(this, null))

    /**
     * Drops consecutive identical combined results so the paginator does not reload for them.
     */
    val paginatorQueryFlow = PaginatorQueryFlow(suppliersQueryFlow.distinctUntilChanged(), 1)
    /**
     * Each event goes to a single collector. Once the buffer is full, send suspends the caller.
     */
    val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Without replay, an emission made while nobody collects is lost. With collectors, emit
     * suspends until they accept it.
     */
    private val premiumStateFlow = MutableSharedFlow<Unit>()
    val premiumState = premiumStateFlow.asSharedFlow()
    private var supplierPage: Long = -1L

    /** The provider a barcode scan started from this list is for: none, so the camera takes any (-1). */
    val providerId: Long = -1L

    /**
     * Collects the providers list from the repository.
     */
    fun loadProviders() {
        viewModelScope.launch {
            // Collection lasts until the repository flow completes or the ViewModel is cleared.
            repository.listProviders().collect(ProviderListStateCollector(this@PremiumProviderViewModel))
        }
    }

    /**
     * Emits a new premium state event.
     */
    fun notifyPremiumState() {
        viewModelScope.launch {
            premiumStateFlow.emit(Unit)
        }
    }

    /**
     * Emits a new premium state event after a change.
     */
    fun notifyPremiumStateChanged() {
        viewModelScope.launch {
            premiumStateFlow.emit(Unit)
        }
    }

    /**
     * Fetches the supplier identified by the given key.
     */
    fun fetchSupplier(providerKey: String) {
        viewModelScope.launch {
            suppliersComponent.fetchSupplier(providerKey)
        }
    }

    /**
     * Loads the current supplier page for the given key.
     */
    fun loadSupplierPage(providerKey: String) {
        viewModelScope.launch {
            suppliersComponent.loadPage(supplierPage, providerKey)
        }
    }

    /**
     * Updates the current search query.
     */
    fun search(query: String) {
        viewModelScope.launch {
            // A StateFlow ignores a value equal to the current one, so repeating the same query
            // emits nothing.
            queryFlow.emit(query)
        }
    }

    /**
     * Emits a specific event according to the current state of the given supplier.
     *
     * @param supplier Supplier from the list.
     */
    suspend fun emitEventOnSupplierClicked(supplier: FullProviderModel) {
        // Statuses are matched by their declaration order
        when (supplier.status.switchCase) {
            // Ordinals 1 and 2 go to the Auth0 event or account creation, 3 to 5 depend on
            // legacyMode, 6 always emits a supplier event. Reordering the status enum silently
            // changes these branches.
            1, 2 -> if (supplier.isAuth0()) {
                events.send(supplier.toAuth0Event())
            } else {
                activityViewModel.navigate(CreateAccountModel(supplier.id))
            }
            3, 4, 5 -> if (legacyMode) {
                suppliersComponent.events.emit(Unit)
            } else {
                activityViewModel.navigate(BenefitDetailsViewModel(supplier.id))
            }
            6 -> suppliersComponent.events.emit(Unit)
            else -> {
                // Ordinal 0 and anything above 6 end up here, and the exception propagates to the
                // suspending caller.
                throw RuntimeException("The provided status is not supported: ${supplier.status}")
            }
        }
    }

    /**
     * Check user's premium account status.
     *
     * @param supplier Supplier from the list.
     */
    private suspend fun checkPremiumAccountStatus(supplier: FullProviderModel): Boolean {
        if (supplier.isPremium().not()) return false

        // Only the first emission is used, and the flow is cancelled after it.
        val result = auth0Config.createAuth0Flow().first()
        // Only Premium(otp = false) counts. A failed result or any other status, including
        // Premium(otp = true), gives false.
        return result is PagoResult.Success && result.data == Premium(otp = false)
    }

    /**
     * Check if Premium Supplier has Premium Account.
     *
     * @param supplier Supplier model from which get the isPremium information.
     * @return true if Supplier is Premium and the user's account status is [NotPremium],
     * false otherwise.
     */
    private suspend fun hasPremiumSupplierValidAccount(supplier: FullProviderModel): Boolean {
        val result = auth0Config.createAuth0Flow().first()
        val accountStatus = if (result is PagoResult.Success) result.data else Unavailable
        // A failed Auth0 result becomes Unavailable, so it can never match NotPremium.
        return accountStatus == NotPremium && supplier.isPremium()
    }

    /**
     * Checks if given supplier has premium account and has not already signed the terms and
     * conditions.
     */
    suspend fun hasPremiumAccountNotSignedTerms(provider: FullProviderModel): Boolean {
        if (provider.isPremium().not()) return false
        val auth0Result = auth0Config.createAuth0Flow().first()

        // A failed Auth0 call returns false before the stored flag is read.
        if (auth0Result !is PagoResult.Success) return false
        val accountStatus = auth0Result.data

        // Whether the first premium supplier flag is already stored
        val premiumSupplierExtraInfo = withContext(ioDispatcher) {
            // A missing value reads as false. A stored value that is not a Boolean fails the cast
            // with an exception.
            userExtraInfoManager.findExtraInfoValue("firstPremiumSupplierExtraInfo")
                    as Boolean? ?: false
        }

        // True only for Premium(otp = true) while the first-premium-supplier flag is not stored as
        // true.
        return accountStatus == Premium(otp = true) &&
                premiumSupplierExtraInfo != true
    }

    /** The camera permission's refused / denied answers: the provider list asks again on each. */
    val eventPermission = MutableSharedFlow<PermissionState>(extraBufferCapacity = 1)

    /**
     * The camera permission use case's answer: the granted permission needs nothing more here (the
     * camera opens from the scan helper); no permission is a denial the screen asks again for.
     */
    fun updatePermissionState(permission: Any?) {
        if (permission == null) eventPermission.tryEmit(PermissionState.PERMISSION_DENIED)
    }
}
