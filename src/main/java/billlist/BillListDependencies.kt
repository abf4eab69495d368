package billlist

import app.auth.flow.AccountRepository
import app.bills.flow.PositionCalculator
import app.flow2.BillCardMapper
import app.flow2.BillFilters
import app.flow2.BillSortingSource
import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.bills.BillFilterModel
import app.pago.bills.domain.models.bills.BillPaymentStatus
import app.pago.bills.domain.models.bills.FullBillModel
import app.pago.bills.domain.models.bills.list.AccountForFakeCellModel
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.bills.list.BillListScanItem
import app.pago.bills.domain.models.sorting.BillUserSorting
import app.pago.core.sdkApi.PagoResult
import app.freemium.domain.AccountFilter
import app.freemium.domain.UnlimitedAccess
import app.util5.TransactionRunner
import data.profile.PagoDbQuery as DaoQueries
import evnenia.AccountBillsBuilder
import evnenia.AccountListBuilder
import evnenia.BillCoroutineMapper
import evnenia.BillListSorter
import evnenia.AccountDependencies
import evnenia.AccountListDataSource
import evnenia.BillDependencies
import evnenia.BillListDataSource
import evnenia.BillScanDataSource
import evnenia.BillScanItemMapper
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import wa.ProviderEntity

/**
 * The bill list's data: the eight bill sources the bill list is built from (the order
 * DependencyFactory's case 17 gives them), turned into the flows the bill list screen shows.
 * Every flow follows the stored accounts, so a sync or a removal shows at once.
 */
class BillListDependencies(
    val summarySource: AccountDependencies,
    val accountListSource: AccountListDataSource,
    val detailsSource: BillListDataSource,
    val scanSource: BillScanDataSource,
    val sortingSource: BillSortingSource,
    val cardMapper: BillCardMapper,
    val billFilters: BillFilters,
    val billDependencies: BillDependencies,
) {

    private val billRepository: AccountRepository get() = billDependencies.billApi

    /** The provider rows stored on this device, read as the bill filter reads them. */
    @Suppress("UNCHECKED_CAST")
    private fun storedProviders(): List<ProviderEntity> =
        TransactionRunner.perform(billRepository.accountCache.database, true, false, DaoQueries(5)) as List<ProviderEntity>

    /** Every bill of the stored accounts that the user's access shows, with its provider. */
    private fun shownBills(): Flow<List<FullBillModel>> =
        billRepository.accountsState.accounts
            .map { accounts -> cardMapper.saveAccount(AccountRepository.combineBills(storedProviders(), accounts)) }
            .flowOn(billDependencies.ioDispatcher)

    /**
     * Cells for the accounts whose locations have no bill yet: a paid placeholder bill (epoch
     * date, nothing due) per such location, or per account without locations.
     */
    fun headerBills(scope: CoroutineScope): StateFlow<List<Any>> =
        billRepository.accountsState.accounts
            .map { accounts ->
                @Suppress("UNCHECKED_CAST")
                val cells = AccountBillsBuilder(1)(accounts, storedProviders()) as List<AccountForFakeCellModel>
                cells.mapIndexed { index, cell ->
                    val (account, provider, location) = cell
                    BillListItem(
                        (location?.id ?: account.id).toString() + "-fake-paid-bill", provider.providerLogo,
                        location?.alias, location?.icon?.iconUrl, Date(0L), false, 0.0,
                        PositionCalculator.positionOf(index, cells.size), "", false, false, location?.id, account.id,
                        account.username, provider.uri, provider.name, false, BillPaymentStatus.FINALIZED, provider.status,
                    )
                }
            }
            .flowOn(billDependencies.ioDispatcher)
            .stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * The accounts that need the user's attention (suspended, or waiting for validation), each
     * with its provider; accounts whose provider is not stored show nothing.
     */
    fun warningBills(scope: CoroutineScope): StateFlow<List<Any>> =
        combine(billRepository.accountsState.accounts, detailsSource.dispatcher.observeAccessLevel()) { accounts, access ->
            AccountListBuilder(detailsSource)(
                accounts.map { it.toEntityWithLocation() }, detailsSource.providerRepository.getAllProviders(), accessFilter(access)
            )
        }.flowOn(billDependencies.ioDispatcher)
            .stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * The scanned accounts' bills due, one set per location (BillCoroutineMapper 0), narrowed by
     * the filter the user set.
     */
    fun scanBills(scope: CoroutineScope, filterState: Flow<BillFilterModel?>): StateFlow<List<Any>> =
        combine(shownBills(), detailsSource.dispatcher.observeAccessLevel(), filterState) { bills, access, filter ->
            val scanned = bills.filter { it.account.accountType == AccountType.SCAN }
            @Suppress("UNCHECKED_CAST")
            val items = BillCoroutineMapper(0, accountListSource)(scanned, accessFilter(access)) as List<BillListScanItem>
            BillScanItemMapper(detailsSource.labelFactory)(filter, items)
        }.stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * The bills of the connected and scanned accounts (a scanned one's row marked so), narrowed by
     * the filter and sorted as the user picked. Pending bills come first in their own order; a bill
     * can be selected while it has an amount due.
     */
    fun regularBills(
        scope: CoroutineScope,
        filterState: Flow<BillFilterModel?>,
        sortState: Flow<BillUserSorting?>,
    ): StateFlow<List<BillListItem>> =
        combine(shownBills(), filterState, sortState) { bills, filter, sorting ->
            val items = bills.map { it.toListItem(PositionCalculator.positionOf(0, 1), it.bill.amountDue > 0) }
            BillListSorter(sortingSource, detailsSource.labelFactory)(items, filter, sorting)
        }.stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())

    /** The user's access level; a failed read counts as UnlimitedAccess. */
    private fun accessFilter(access: PagoResult<AccountFilter>): AccountFilter =
        if (access is PagoResult.Success) access.data else UnlimitedAccess
}
