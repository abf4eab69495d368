@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.language

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import app.pago.bills.data.db.PagoDb
import app.pago.bills.sdkApi.models.payment.biometrics.PagoBillsPaymentBiometricsResult

import com.jalvedex.ro.solde.common.models.upplay.UpPlayHeaderData

import app.pago.di.DependencyFactory
import app.di.modules2.ServiceDefinition
import app.di.modules2.ServiceDefinitions
import app.bills.di.BillsDefinitions
import app.shared.di.SharedDefinitions

import app.bills.flow.BillsFlowCoordinator
import app.bills.flow.BillsSession
import app.bills.flow.PaymentStartFlowFactory
import app.bills.flow.PrefillStrategyFactory
import app.bills.flow.ProviderLogos
import app.bills.flow.BillPaymentRepository
import app.bills.flow.CampaignCounterSync
import app.bills.flow.OnboardingChecker
import app.bills.flow.NavigationResolver

import app.bills.sync.BillsSyncManager
import app.pago.sync.SyncDependencies
import app.bills.sync.SyncBillsUseCase
import app.pago.sync.BillsPreloader

import app.bills.store.BillsStore
import app.bills.store.BillsCache

import app.bills.config.BillsConfig
import app.bills.config.FeatureFlags

import app.bills.query.BillsQuery

import app.flow2.BillCardMapper

import app.bills.payment.PaymentMethodsStore
import app.bills.payment.PaymentStatusTracker
import app.bills.payment.PaymentRequestBuilder

import app.bills.providers.ProviderRepository
import app.bills.providers.ProviderCache
import app.bills.providers.ProviderSearchIndex
import app.bills.providers.ProviderCategories
import app.bills.providers.ProviderLocations
import app.bills.providers.ProviderDetailsLoader

import app.pago.sync.LocationProviderMapper
import app.bills.locations.LocationResolver

import app.bills.navigation.BillsNavigator

import app.bills.details.BillDetailsViewModel
import app.bills.history.BillHistoryViewModel
import app.ui.callbacks2.ScanViewModel
import app.bills.form.BillFormViewModel
import app.bills.form.BillFormValidator
import app.bills.form.BillFormMapper
import app.bills.search.BillSearchViewModel
import app.bills.providerlist.ProviderListViewModel
import app.pago.account.AccountViewModel
import app.bills.reminders.ReminderViewModel
import app.bills.settings.BillSettingsViewModel
import app.pago.onboarding.OnboardingViewModel
import payment.list.PaymentSummaryViewModel
import app.bills.categories.CategoriesViewModel
import pago.cards.CardListViewModel
import app.bills.checkout.CheckoutViewModel
import app.bills.receipts.ReceiptViewModel
import garvelix.GarveLixViewModel
import app.pago.compose.SyncAccountViewModel
import app.bills.dashboard.BillsViewModel
import app.location2.LocationIconViewModel
import app.bills.autopay.AutoPayViewModel
import app.bills.invoices.InvoicesViewModel
import app.pago.locationnoconsume.LocationNoConsumeViewModel
import app.provider.premium.PremiumProviderViewModel
import app.gratuity.GratuityViewModel
import app.bills.freemium.FreemiumViewModel

import token.RcaTokenStore

import app.bills.data.dao.BillDao
import app.bills.data.dao.ProviderDao
import app.bills.data.dao.LocationDao
import app.bills.data.dao.CardDao
import app.bills.data.dao.PaymentDao

import app.bills.preferences.BillsPreferences

import app.bills.repository.BillsRepository
import app.bills.repository.ProvidersRepository
import app.bills.repository.LocationsRepository
import app.bills.repository.CardsRepository
import app.bills.repository.ExtraInfoStore
import app.bills.repository.PaymentsRepository
import app.bills.repository.HistoryRepository
import app.auth.flow.AccountRepository
import app.bills.repository.api.ExtraInfoSource

import app.bills.network.ApiClientProvider
import app.bills.remote.BillsRemoteSource
import app.bills.analytics.BillsAnalytics
import app.pago.locale.LocalizedResources
import app.bills.session.UserSession

import app.rewards.home.RewardsHomeViewModel
import app.rewards.vouchers.VouchersViewModel
import app.rewards.cards.RewardCardsViewModel
import app.rewards.transactions.TransactionsViewModel
import app.rewards.profile.ProfileViewModel
import app.rewards.offers.OffersViewModel
import app.rewards.inbox.InboxViewModel
import app.history.HistoryBottomSheetViewModel
import qualenix.SettingsViewModel

import app.games.play.GamesViewModel
import app.games.summary.GamesSummaryViewModel
import app.games.data.GamesRepository
import app.games.list.GamesListViewModel
import app.games.prizes.PrizesViewModel

import app.listeners3.UserProfileAddition
import app.listeners3.UserProfile2

import app.state.Function1Holder

import app.cashback.SportVouchersListResponse

import app.userextra.UserExtraInfoEntity

import biometrics.AuthorizedBiometricsNotifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * One function object whose behaviour is picked by branch, fixed at construction. Each branch
 * casts its argument to the type it expects. A wrong type throws ClassCastException, and a null
 * argument also fails the cast.
 */
@OptIn(KoinInternalApi::class)
class ModuleLambda(val branch: Int) : (Any?) -> Any? {

    /**
     * Both arguments are ignored, and this constructor always selects branch 16.
     */
    constructor(unused: Int, marker: m1.m_2?) : this(16)

    /**
     * Registers the bills flow, sync, provider and screen definitions into the given module.
     * Factory kinds build a new instance on every lookup. Singleton kinds build one on first
     * lookup and reuse it.
     */
    private fun defineModule(module: Module): Unit {
        // Every definition here is in the root scope, so it resolves from the global scope, not
        // from a scoped one.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillsFlowCoordinator::class, null, DependencyFactory(20, 0), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillsSession::class, null, DependencyFactory(12, 0), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillsSyncManager::class, null, DependencyFactory(24, 0), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PaymentStartFlowFactory::class, null, ServiceDefinition(6), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PrefillStrategyFactory::class, null, ServiceDefinition(18), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProviderLogos::class, null, ServiceDefinition(25), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillsStore::class, null, ServiceDefinition(26), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, SyncDependencies::class, null, ServiceDefinition(27), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillsConfig::class, null, ServiceDefinition(28), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillsQuery::class, null, ServiceDefinition(29), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SyncBillsUseCase::class, null, ServiceDefinition(1), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillPaymentRepository::class, null, ServiceDefinition(12), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, FeatureFlags::class, null, ServiceDefinition(23), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillCardMapper::class, null, ServiceDefinitions(0), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PaymentMethodsStore::class, null, ServiceDefinitions(1), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PaymentStatusTracker::class, null, ServiceDefinitions(2), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProviderRepository::class, null, ServiceDefinitions(3), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProviderCache::class, null, ServiceDefinitions(4), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProviderSearchIndex::class, null, DependencyFactory(10, 0), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, CampaignCounterSync::class, null, DependencyFactory(11, 0), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProviderCategories::class, null, DependencyFactory(13, 0), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PaymentRequestBuilder::class, null, DependencyFactory(14, 0), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProviderLocations::class, null, DependencyFactory(15, 0), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillsPreloader::class, null, DependencyFactory(16, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ProviderDetailsLoader::class, null, DependencyFactory(17, 0), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, OnboardingChecker::class, null, DependencyFactory(18, 0), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, LocationProviderMapper::class, null, DependencyFactory(19, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, LocationResolver::class, null, DependencyFactory(21, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillsNavigator::class, null, DependencyFactory(22, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, NavigationResolver::class, null, DependencyFactory(23, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillDetailsViewModel::class, null, DependencyFactory(25, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillHistoryViewModel::class, null, DependencyFactory(26, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ScanViewModel::class, null, DependencyFactory(27, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillFormViewModel::class, null, DependencyFactory(28, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillSearchViewModel::class, null, DependencyFactory(29, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ProviderListViewModel::class, null, ServiceDefinition(0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AccountViewModel::class, null, ServiceDefinition(2), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ReminderViewModel::class, null, ServiceDefinition(3), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillSettingsViewModel::class, null, ServiceDefinition(4), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, OnboardingViewModel::class, null, ServiceDefinition(5), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PaymentSummaryViewModel::class, null, ServiceDefinition(7), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CategoriesViewModel::class, null, ServiceDefinition(8), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CardListViewModel::class, null, ServiceDefinition(9), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CheckoutViewModel::class, null, ServiceDefinition(10), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ReceiptViewModel::class, null, ServiceDefinition(11), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, GarveLixViewModel::class, null, ServiceDefinition(13), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SyncAccountViewModel::class, null, ServiceDefinition(14), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillsViewModel::class, null, ServiceDefinition(15), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, LocationIconViewModel::class, null, ServiceDefinition(16), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AutoPayViewModel::class, null, ServiceDefinition(17), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, InvoicesViewModel::class, null, ServiceDefinition(19), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, LocationNoConsumeViewModel::class, null, ServiceDefinition(20), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PremiumProviderViewModel::class, null, ServiceDefinition(21), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, GratuityViewModel::class, null, ServiceDefinition(22), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FreemiumViewModel::class, null, ServiceDefinition(24), Kind.Factory)))
        return Unit
    }

    /**
     * Most branches return Unit. Branch 6 returns a Boolean, branches 8 and 9 return a list,
     * branch 14 returns null, and branch 28 returns a String.
     */
    override fun invoke(address: Any?): Any? {
        when (branch) {
            // The cast-only branches (0–5, 11–13, 16–18, 22) still throw for an argument of the
            // wrong type, so a bad argument does not pass through silently.
            0 -> {
                address as UserProfileAddition
                return Unit
            }

            1 -> {
                address as Throwable
                return Unit
            }

            2 -> {
                address as Throwable
                return Unit
            }

            3 -> {
                address as p70.b
                return Unit
            }

            4 -> {
                address as String
                return Unit
            }

            5 -> {
                address as List<*>
                return Unit
            }

            6 -> {
                val connection = address as SQLiteConnection
                // CASE WHEN EXISTS always yields exactly one row: 0 when the table has at least
                // one row, 1 when it is empty. LIMIT 1 lets the check stop at the first row found.
                val statement = connection.prepare("SELECT CASE WHEN EXISTS (SELECT 1 FROM userExtraInfoEntity LIMIT 1) THEN 0 ELSE 1 END")
                try {
                    var isEmpty = false
                    // The inverted result is read as the emptiness flag, so isEmpty is true only
                    // for an empty table. If step() found no row, the flag stays false.
                    if (statement.step() && statement.getLong(0).toInt() != 0) {
                        isEmpty = true
                    }
                    return isEmpty
                } finally {
                    // finally closes the statement on return and on exception alike, freeing the
                    // native handle held by the connection.
                    statement.close()
                }
            }

            7 -> {
                val connection = address as SQLiteConnection
                // DELETE without WHERE removes every row. A single step() runs it, since it
                // returns no rows.
                val statement = connection.prepare("DELETE FROM userExtraInfoEntity")
                try {
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }

            8 -> {
                val connection = address as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM userExtraInfoEntity")
                try {
                    // Columns are looked up by name because SELECT * returns them in
                    // table-definition order. A renamed or dropped column throws here, before any
                    // row is read.
                    val keyIndex = getColumnIndexOrThrow(statement, "keyValue")
                    val stringIndex = getColumnIndexOrThrow(statement, "valueString")
                    val booleanIndex = getColumnIndexOrThrow(statement, "valueBoolean")
                    val dateIndex = getColumnIndexOrThrow(statement, "valueDate")
                    val entities = ArrayList<UserExtraInfoEntity>()

                    while (statement.step()) {
                        // Only keyValue is read without an isNull check. The other three columns
                        // turn SQL NULL into a Kotlin null.
                        val key = statement.getText(keyIndex)
                        val valueString =
                            if (statement.isNull(stringIndex)) null else statement.getText(stringIndex)
                        // SQLite has no boolean type, so the column is read as an integer. Any
                        // non-zero value maps to true, 0 to false, and SQL NULL stays null. For
                        // example, 1 gives true, 0 gives false, and 2 also gives true.
                        val rawBoolean: Int? =
                            if (statement.isNull(booleanIndex)) null else statement.getLong(booleanIndex).toInt()
                        val valueBoolean = if (rawBoolean == null) null else rawBoolean != 0
                        val valueDate =
                            if (statement.isNull(dateIndex)) null else statement.getText(dateIndex)
                        entities.add(UserExtraInfoEntity(key, valueString, valueBoolean, valueDate))
                    }

                    // A fresh list is returned on every call, so an empty table gives an empty
                    // list, never null.
                    return entities
                } finally {
                    statement.close()
                }
            }

            9 -> {
                // Branch 9 runs the same query and mapping as branch 8 and returns the same kind
                // of list.
                val connection = address as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM userExtraInfoEntity")
                try {
                    val keyIndex = getColumnIndexOrThrow(statement, "keyValue")
                    val stringIndex = getColumnIndexOrThrow(statement, "valueString")
                    val booleanIndex = getColumnIndexOrThrow(statement, "valueBoolean")
                    val dateIndex = getColumnIndexOrThrow(statement, "valueDate")
                    val entities = ArrayList<UserExtraInfoEntity>()

                    while (statement.step()) {
                        val key = statement.getText(keyIndex)
                        val valueString =
                            if (statement.isNull(stringIndex)) null else statement.getText(stringIndex)
                        val rawBoolean: Int? =
                            if (statement.isNull(booleanIndex)) null else statement.getLong(booleanIndex).toInt()
                        val valueBoolean = if (rawBoolean == null) null else rawBoolean != 0
                        val valueDate =
                            if (statement.isNull(dateIndex)) null else statement.getText(dateIndex)
                        entities.add(UserExtraInfoEntity(key, valueString, valueBoolean, valueDate))
                    }

                    return entities
                } finally {
                    statement.close()
                }
            }

            10 -> {
                val holder = address as Function1Holder
                // The holder's value is returned as is, with no copy.
                return holder.value
            }

            11 -> {
                address as UserProfileAddition
                return Unit
            }

            12 -> {
                address as String
                return Unit
            }

            13 -> {
                address as List<*>
                return Unit
            }

            14 -> {
                address as Int
                // This branch returns null, not Unit, after the Int cast. A null argument fails
                // the cast before the return.
                return null
            }

            15 -> {
                val list = address as List<*>
                // The list needs at least two elements, an Int at index 0 and an Int at index 1. A
                // shorter list throws IndexOutOfBoundsException, and another element type throws
                // ClassCastException.
                return m1.s_2(list[0] as Int, list[1] as Int)
            }

            16 -> {
                address as n1.m0
                return Unit
            }

            17 -> {
                address as String
                return Unit
            }

            18 -> {
                address as UpPlayHeaderData
                return Unit
            }

            19 -> {
                val list = address as List<*>
                // Index 0 must be an Int and index 1 a Float. The whole list is also passed on
                // with 0.
                return o1.c_2(list[0] as Int, list[1] as Float, o1.b(list, 0))
            }

            20 -> {
                val response = address as SportVouchersListResponse
                // Each voucher is changed in place and the same response object is returned, so
                // anyone holding that response sees the new status. An empty items list returns
                // the response unchanged.
                for (voucher in response.items) {
                    voucher.status = "active"
                }

                return response
            }

            21 -> {
                val response = address as SportVouchersListResponse
                // Same in-place update as branch 20, with "used" in place of "active".
                for (voucher in response.items) {
                    voucher.status = "used"
                }

                return response
            }

            22 -> {
                address as String
                return Unit
            }

            23 -> {
                val module = address as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // This branch registers the database, DAOs, preferences and repositories, all in
                // the root scope. Apart from the two form helpers at the end, every one is a
                // Singleton.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, RcaTokenStore::class, null, BillsDefinitions(15), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillsCache::class, null, BillsDefinitions(1), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PagoDb::class, null, BillsDefinitions(7), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillDao::class, null, BillsDefinitions(8), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProviderDao::class, null, BillsDefinitions(9), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LocationDao::class, null, BillsDefinitions(10), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, CardDao::class, null, BillsDefinitions(11), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PaymentDao::class, null, BillsDefinitions(12), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LocationDao::class, null, BillsDefinitions(13), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillsPreferences::class, null, BillsDefinitions(14), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillsRepository::class, null, BillsDefinitions(16), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProvidersRepository::class, null, BillsDefinitions(17), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LocationsRepository::class, null, BillsDefinitions(18), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ApiClientProvider::class, null, BillsDefinitions(19), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, CardsRepository::class, null, BillsDefinitions(20), Kind.Singleton)))
                val boundFactory: InstanceFactory<*> = SingleInstanceFactory(BeanDefinition(rootQualifier, ExtraInfoStore::class, null, BillsDefinitions(21), Kind.Singleton))
                module.indexPrimaryType(boundFactory)
                // Secondary binding of the same instance under its interface type
                val boundDefinition = boundFactory.beanDefinition
                // Adding ExtraInfoSource to secondaryTypes keeps the definition's own record of
                // the types it answers for in line with the extra index key written below.
                boundDefinition.secondaryTypes = boundDefinition.secondaryTypes + ExtraInfoSource::class
                // The key is built from the definition's own qualifier (null here) and its root
                // scope qualifier, so it matches the key a lookup of ExtraInfoSource in the root
                // scope computes. Any other qualifier would store the mapping where no lookup
                // finds it.
                val mapping = indexKey(ExtraInfoSource::class, boundDefinition.qualifier, boundDefinition.scopeQualifier)
                // Both keys point at the one SingleInstanceFactory, so resolving ExtraInfoStore or
                // ExtraInfoSource yields the same cached instance, not two singletons. This
                // repeats what Koin's bind does, done by hand on the internal mappings.
                module.mappings[mapping] = boundFactory
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PaymentsRepository::class, null, SharedDefinitions(27), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, HistoryRepository::class, null, SharedDefinitions(28), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillsRemoteSource::class, null, SharedDefinitions(29), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AccountRepository::class, null, BillsDefinitions(0), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillsAnalytics::class, null, BillsDefinitions(2), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LocalizedResources::class, null, BillsDefinitions(3), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, UserSession::class, null, BillsDefinitions(4), Kind.Singleton)))
                // The validator and mapper are factories, so each consumer gets its own instance.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillFormValidator::class, null, BillsDefinitions(5), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillFormMapper::class, null, BillsDefinitions(6), Kind.Factory)))
                return Unit
            }

            24 -> {
                val module = address as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // This branch registers the rewards screens and the history and settings view
                // models, all as factories.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, RewardsHomeViewModel::class, null, BillsDefinitions(24), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, VouchersViewModel::class, null, BillsDefinitions(25), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, RewardCardsViewModel::class, null, BillsDefinitions(26), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TransactionsViewModel::class, null, BillsDefinitions(27), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ProfileViewModel::class, null, BillsDefinitions(28), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, OffersViewModel::class, null, BillsDefinitions(29), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, InboxViewModel::class, null, DependencyFactory(0, 0), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, HistoryBottomSheetViewModel::class, null, DependencyFactory(1, 0), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsViewModel::class, null, DependencyFactory(2, 0), Kind.Factory)))
                return Unit
            }

            25 -> {
                val configuration = address as SemanticsConfiguration
                // Marks the node as a selectable group for accessibility services. The property
                // carries no data, so its value is Unit.
                configuration[SemanticsProperties.SelectableGroup] = Unit

                return Unit
            }

            26 -> {
                val module = address as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // This branch registers the games screens as factories and GamesRepository as a
                // singleton.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, GamesViewModel::class, null, DependencyFactory(4, 0), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, GamesSummaryViewModel::class, null, DependencyFactory(5, 0), Kind.Factory)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, GamesRepository::class, null, DependencyFactory(6, 0), Kind.Singleton)))
                // LocalizedResources is also registered in branch 23 under the same class, with a
                // different definition.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LocalizedResources::class, null, DependencyFactory(7, 0), Kind.Singleton)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, GamesListViewModel::class, null, DependencyFactory(8, 0), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PrizesViewModel::class, null, DependencyFactory(9, 0), Kind.Factory)))
                return Unit
            }

            27 -> {
                // defineModule returns Unit, which becomes this branch's result.
                return defineModule(address as Module)
            }

            28 -> {
                val profile = address as UserProfile2
                // A null label becomes an empty string, so this branch never returns null.
                return profile.label ?: ""
            }

            else -> {
                // Every branch value without its own case lands here, including any value above 28
                // or below 0. The argument must still be a String even though it is not used.
                address as String
                val authorized = PagoBillsPaymentBiometricsResult.Authorized
                val notifier = AuthorizedBiometricsNotifier(authorized, null)
                // The notifier is launched on GlobalScope, so it runs on Dispatchers.Default,
                // outside any lifecycle, and is never cancelled with a screen. invoke returns Unit
                // before the notifier has run. The cast requires AuthorizedBiometricsNotifier to
                // implement this suspend function type, or it throws ClassCastException.
                GlobalScope.launch(block = notifier as suspend CoroutineScope.() -> Unit)
                return Unit
            }
        }
    }
}
