/*
 * Holds one function object whose integer branch picks among unrelated jobs. The jobs are
 * registering Koin definitions for the bills, payment and subscription screens, reading and
 * clearing the userExtraInfoEntity table over a raw SQLite connection, rebuilding Compose list and
 * pager state from saved lists, rewriting voucher statuses, setting a semantics flag and launching
 * a biometrics notifier. The branch is fixed at construction, so each call site builds its own
 * instance and passes it wherever a one-argument lambda is expected. invoke casts its argument to
 * the type its branch expects and returns either a result or Unit. The module-building branches
 * only mutate the Module they receive, so they must run before Koin is asked for any type they
 * register.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.language

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import app.pago.bills.data.db.PagoDb
import app.pago.bills.sdkApi.models.payment.biometrics.PagoBillsPaymentBiometricsResult

import com.jalvedex.ro.solde.common.models.upplay.UpPlayHeaderData

// The definitions come from four merged factories: di.DependencyFactory (the bills SDK's
// module), app.di.modules2.ServiceDefinitions (the bills screens, here under the name
// ServiceDefinition) with kinds 0-4 of app.di.modules2.ServiceDefinition (here
// ServiceDefinitions), app.config.DefinitionFactory (the bills data and payment modules) and
// SearchDefinitions (kinds 27-29). Each registered class is the one its factory kind builds.
import di.DependencyFactory
import app.di.modules2.ServiceDefinitions as ServiceDefinition
import app.di.modules2.ServiceDefinition as ServiceDefinitions
import app.config.DefinitionFactory as BillsDefinitions
import app.financials.transactions.SearchDefinitions as SharedDefinitions

import app.bills.flow.PaymentStartFlowFactory
import app.bills.flow.PrefillStrategyFactory
import app.bills.flow.ProviderLogos
import app.bills.flow.BillPaymentRepository
import app.bills.flow.CampaignCounterSync
import app.bills.flow.OnboardingChecker
import app.bills.flow.NavigationResolver
import app.bills.flow.PositionCalculator

import app.pago.sync.SyncDependencies
import app.pago.sync.BillsPreloader
import app.pago.sync.PreloadDependencies
import app.pago.sync.LocationProviderMapper
import app.pago.syncdialog.SyncAccountUseCase
import app.pago.storage.DatabaseContext
import app.pago.storage.StoreBundle
import app.auth.flow.LoadAccountsFlow
import app.barcode.BarcodeScannerUseCase
import settings.SettingsStore
import stores.BillListTag
import stores.ContextBase
import billlist.BillListDependencies
import sync.ConnectionSyncController

import app.flow2.BillCardMapper
import app.flow2.BillSortingSource
import app.flow2.BillFilters
import evnenia.AccountDependencies
import evnenia.BillListDataSource
import evnenia.AccountListDataSource
import evnenia.BillScanDataSource
import evnenia.BillDependencies
import evnenia.BillScanItemMapper

import app.ui.callbacks2.ScanViewModel
import app.pago.account.AccountViewModel
import app.pago.onboarding.OnboardingViewModel
import payment.list.PaymentSummaryViewModel
import pago.cards.CardListViewModel
import garvelix.GarveLixViewModel
import app.location2.LocationIconViewModel
import app.pago.locationnoconsume.LocationNoConsumeViewModel
import app.provider.premium.PremiumProviderViewModel
import app.provider.premium.ListHolder
import app.gratuity.GratuityViewModel
import vc.PaymentMethodViewModel
import barcode.BarcodeInfoViewModel
import app.pago.background.AccountPrefillViewModel
import app.bills.viewmodel.BillsViewModel
import dd.ConnectProviderViewModel
import app.lannonia.LannoNiaViewModel
import locationdetail.LocationDetailViewModel
import location.AccountLocationsViewModel
import app.pago.coroutines.BillListViewModel
import app.bills.fragment.BillBottomSheetViewModel
import app.bills.history.HistoryViewModel
import app.bills.ui.BillFilterViewModel
import sorting.SortingViewModel
import app.auth0.reconnect.Auth0ViewModel

import token.RcaTokenStore

import data.profile.BillWriter
import data.profile.BillRelationLoader
import data.profile.LocationWriter
import data.profile.ProfileLoader
import data.profile.ProviderRelationLoader

import api.ExtraInfoApi
import jg.PaymentsApi
import app.auth.flow.AccountRepository
import app.auth.flow.AccountRepository2
import app.auth.flow.ProviderRepository
import app.auth.flow.ResponseDependencies
import app.auth.flow.StaticDataRepository
import app.auth.flow.UserExtraInfoRepository
import app.auth.flow.NetworkDependencies
import app.auth.flow.HistoryDependencies
import app.historycache.HistoryCache
import app.services.AccountsManager

import app.pago.locale.LocalizedResources

import viewmodel.ActivityViewModel
import app.payment.PaymentViewModel
import bankaccounts.BankAccountsViewModel
import paymentcards.PaymentCardsViewModel
import checkout.PagoCheckoutViewModel
import app.pago.dispatch.CardPaymentViewModel
import authorizepayment.AuthorizePaymentViewModel
import app.history.HistoryBottomSheetViewModel
import qualenix.SettingsViewModel

import freemium.FreemiumViewModel
import freemium.viewmodel.FreemiumViewModel as FreemiumSubscriptionViewModel
import freemiumdata.FreemiumSubscriptionStore
import subscriptionscreen.SubscriptionViewModel
import subscription.tier.ChangeTierViewModel

import app.listeners3.UserProfile2 as UserProfileAddition
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionSimpleCategoryData

import androidx.compose.runtime.State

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
 * Works as a plain (Any?) -> Any? lambda whose behaviour depends only on branch. The opt-in covers
 * the low-level registration calls used below: indexPrimaryType, secondaryTypes and direct writes
 * to mappings.
 */
@OptIn(KoinInternalApi::class)
class ModuleLambda(val branch: Int) : (Any?) -> Any? {

    /**
     * Ignores both arguments and builds branch 16, the callback that only checks for a
     * Placeable.PlacementScope and places nothing.
     */
    internal constructor(unused: Int, marker: androidx.compose.foundation.lazy.LazyListMeasureResult?) : this(16)

    /**
     * Registers the bills screens and their supporting classes in the given module, each under its
     * own class with no qualifier in the root scope. It is reached from invoke through branch 27,
     * and it returns only after every definition is indexed. For example, two requests for
     * SettingsStore return the same object, while two requests for ScanViewModel build two
     * separate ones.
     */
    private fun defineModule(module: Module): Unit {
        // The root scope qualifier makes each definition belong to the application-wide scope
        // rather than to a narrower scope that could close earlier.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // The wrapper decides lifetime. FactoryInstanceFactory runs the definition on every
        // request, while SingleInstanceFactory runs it once and hands back the cached result. The
        // Kind argument labels the definition to match its wrapper.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ProviderLogos::class, null, DependencyFactory(20, 0), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, OnboardingChecker::class, null, DependencyFactory(12, 0), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LocationProviderMapper::class, null, DependencyFactory(24, 0), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PositionCalculator::class, null, ServiceDefinition(6), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PaymentStartFlowFactory::class, null, ServiceDefinition(18), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, SettingsStore::class, null, ServiceDefinition(25), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillListTag::class, null, ServiceDefinition(26), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillsPreloader::class, null, ServiceDefinition(27), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillDependencies::class, null, ServiceDefinition(28), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SyncAccountUseCase::class, null, ServiceDefinition(29), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PreloadDependencies::class, null, ServiceDefinition(1), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PrefillStrategyFactory::class, null, ServiceDefinition(12), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LoadAccountsFlow::class, null, ServiceDefinition(23), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BarcodeScannerUseCase::class, null, ServiceDefinitions(0), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillCardMapper::class, null, ServiceDefinitions(1), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillSortingSource::class, null, ServiceDefinitions(2), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AccountDependencies::class, null, ServiceDefinitions(3), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillListDataSource::class, null, ServiceDefinitions(4), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AccountListDataSource::class, null, DependencyFactory(10, 0), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, NavigationResolver::class, null, DependencyFactory(11, 0), Kind.Singleton)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillScanDataSource::class, null, DependencyFactory(13, 0), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillFilters::class, null, DependencyFactory(14, 0), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillDependencies::class, null, DependencyFactory(15, 0), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SyncDependencies::class, null, DependencyFactory(16, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillListDependencies::class, null, DependencyFactory(17, 0), Kind.Factory)))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, CampaignCounterSync::class, null, DependencyFactory(18, 0), Kind.Singleton)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, DatabaseContext::class, null, DependencyFactory(19, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, StoreBundle::class, null, DependencyFactory(21, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ConnectionSyncController::class, null, DependencyFactory(22, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillPaymentRepository::class, null, DependencyFactory(23, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, sysavik.BillsViewModel::class, null, DependencyFactory(25, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, GratuityViewModel::class, null, DependencyFactory(26, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SettingsViewModel::class, null, DependencyFactory(27, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PremiumProviderViewModel::class, null, DependencyFactory(28, 0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ScanViewModel::class, null, DependencyFactory(29, 0), Kind.Factory)))
        // View models from here down are all factories, so each screen receives a fresh instance
        // rather than sharing state with another screen.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PaymentMethodViewModel::class, null, ServiceDefinition(0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BarcodeInfoViewModel::class, null, ServiceDefinition(2), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, GarveLixViewModel::class, null, ServiceDefinition(3), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AccountPrefillViewModel::class, null, ServiceDefinition(4), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillsViewModel::class, null, ServiceDefinition(5), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ConnectProviderViewModel::class, null, ServiceDefinition(7), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, LannoNiaViewModel::class, null, ServiceDefinition(8), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AccountViewModel::class, null, ServiceDefinition(9), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, LocationDetailViewModel::class, null, ServiceDefinition(10), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AccountLocationsViewModel::class, null, ServiceDefinition(11), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, LocationNoConsumeViewModel::class, null, ServiceDefinition(13), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillListViewModel::class, null, ServiceDefinition(14), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillBottomSheetViewModel::class, null, ServiceDefinition(15), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, HistoryViewModel::class, null, ServiceDefinition(16), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, LocationIconViewModel::class, null, ServiceDefinition(17), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, HistoryBottomSheetViewModel::class, null, ServiceDefinition(19), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, OnboardingViewModel::class, null, ServiceDefinition(20), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillFilterViewModel::class, null, ServiceDefinition(21), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SortingViewModel::class, null, ServiceDefinition(22), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, Auth0ViewModel::class, null, ServiceDefinition(24), Kind.Factory)))
        return Unit
    }

    /**
     * Dispatches on branch and casts the argument to the type that branch needs. A mismatched
     * argument throws ClassCastException before any work is done. The callback branches return
     * Unit. The others return a Boolean, a list of entities, a State value, a rebuilt list or
     * pager state, the mutated voucher response, a label, or null in branch 14.
     */
    override fun invoke(address: Any?): Any? {
        // branch is never changed after construction; any value outside 0 to 28, negative ones
        // included, falls through to the else branch.
        when (branch) {
            // Branches 0 to 5 only check the argument's type and return Unit, so they act as empty
            // callbacks where a lambda is required.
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
                address as io.reactivex.rxjava3.disposables.Disposable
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

            // Returns true only when the table has no rows. The query yields 1 for an empty table
            // and 0 otherwise, and the flag flips only when that first column is nonzero. If step
            // produced no row at all, the result would stay false.
            6 -> {
                val connection = address as SQLiteConnection
                // EXISTS stops at the first matching row, so the check costs about the same
                // however large the table grows.
                val statement = connection.prepare("SELECT CASE WHEN EXISTS (SELECT 1 FROM userExtraInfoEntity LIMIT 1) THEN 0 ELSE 1 END")
                try {
                    var isEmpty = false
                    if (statement.step() && statement.getLong(0).toInt() != 0) {
                        isEmpty = true
                    }
                    return isEmpty
                } finally {
                    // Closing in finally releases the prepared statement both on return and when
                    // step or getLong throws.
                    statement.close()
                }
            }

            7 -> {
                val connection = address as SQLiteConnection
                // No WHERE clause, so every row is removed. A DELETE produces no result row, so
                // the value returned by the single step is not needed.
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
                // Reads every row into UserExtraInfoEntity objects in the order SQLite returns
                // them; an empty table yields an empty list.
                val statement = connection.prepare("SELECT * FROM userExtraInfoEntity")
                try {
                    // Column positions are looked up by name once before the loop, so the column
                    // order behind SELECT * does not matter. A missing column throws before any
                    // row is read.
                    val keyIndex = getColumnIndexOrThrow(statement, "keyValue")
                    val stringIndex = getColumnIndexOrThrow(statement, "valueString")
                    val booleanIndex = getColumnIndexOrThrow(statement, "valueBoolean")
                    val dateIndex = getColumnIndexOrThrow(statement, "valueDate")
                    val entities = ArrayList<UserExtraInfoEntity>()

                    // Each step moves to the next row and returns false after the last one, which
                    // ends the loop.
                    while (statement.step()) {
                        // keyValue is read directly. The three value columns are checked with
                        // isNull first, so a SQL NULL becomes a Kotlin null instead of being read
                        // as text or a number.
                        val key = statement.getText(keyIndex)
                        val valueString =
                            if (statement.isNull(stringIndex)) null else statement.getText(stringIndex)
                        // The boolean column is stored as an integer. NULL stays null, 0 becomes
                        // false, and any other value, such as 1 or 2, becomes true.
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

            // Runs the same query and row mapping as branch 8, line for line, so any schema change
            // to the table needs the same edit in both places.
            9 -> {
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
                // Reading value inside composition or a snapshot observer records the read, so the
                // reader is notified when the State changes.
                val holder = address as State<*>
                return holder.value
            }

            // Branches 11, 12 and 13 are further type-checking callbacks that do nothing else.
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
                // Only confirms the argument is an Int, and returns null rather than Unit.
                address as Int
                return null
            }

            15 -> {
                // Rebuilds a LazyListState from a saved two-element list: the index of the first
                // visible item, then its scroll offset in pixels. For [3, 40] the list reopens at
                // item 3, shifted by 40 pixels. A shorter list throws IndexOutOfBoundsException,
                // and non-Int entries throw ClassCastException.
                val list = address as List<*>
                return androidx.compose.foundation.lazy.LazyListState(list[0] as Int, list[1] as Int)
            }

            16 -> {
                // Also the branch chosen by the secondary constructor; it places no child in the
                // layout scope.
                address as androidx.compose.ui.layout.Placeable.PlacementScope
                return Unit
            }

            17 -> {
                address as String
                return Unit
            }

            18 -> {
                // Type-checking callback for UpPlayHeaderData with no other effect.
                address as UpPlayHeaderData
                return Unit
            }

            19 -> {
                // Rebuilds a pager state from a saved three-element list: the current page, that
                // page's offset fraction and the page count. The page count lambda reads list[2]
                // each time it is called. For [2, 0.25f, 5] the pager starts on page 2, a quarter
                // page along, with 5 pages.
                val list = address as List<*>
                return androidx.compose.foundation.pager.DefaultPagerState(list[0] as Int, list[1] as Float) { list[2] as Int }
            }

            20 -> {
                // Marks every voucher as active by changing the items in place and returns the
                // same response object, so every other holder of it sees the new status. With no
                // items, the response comes back unchanged.
                val response = address as SportVouchersListResponse
                for (voucher in response.items) {
                    voucher.status = "active"
                }

                return response
            }

            21 -> {
                // Same in-place rewrite as branch 20, but every status becomes used.
                val response = address as SportVouchersListResponse
                for (voucher in response.items) {
                    voucher.status = "used"
                }

                return response
            }

            22 -> {
                // Type-checking callback for a String with no other effect.
                address as String
                return Unit
            }

            23 -> {
                // Registers the bills data layer: database, loaders, writers, API clients and
                // repositories. Everything is a singleton except the last two, which are
                // factories.
                val module = address as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, RcaTokenStore::class, null, BillsDefinitions(15), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ContextBase::class, null, BillsDefinitions(1), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PagoDb::class, null, BillsDefinitions(7), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProfileLoader::class, null, BillsDefinitions(8), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProviderRelationLoader::class, null, BillsDefinitions(9), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillWriter::class, null, BillsDefinitions(10), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillRelationLoader::class, null, BillsDefinitions(11), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LocationWriter::class, null, BillsDefinitions(12), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, BillWriter::class, null, BillsDefinitions(13), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, PaymentsApi::class, null, BillsDefinitions(14), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ProviderRepository::class, null, BillsDefinitions(16), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ResponseDependencies::class, null, BillsDefinitions(17), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, StaticDataRepository::class, null, BillsDefinitions(18), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, StaticDataRepository::class, null, BillsDefinitions(19), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AccountRepository::class, null, BillsDefinitions(20), Kind.Singleton)))
                // Kept in a local so the same factory can also be reached through ExtraInfoApi
                // below. Both keys then lead to one cached instance rather than two.
                val boundFactory: InstanceFactory<*> = SingleInstanceFactory(BeanDefinition(rootQualifier, UserExtraInfoRepository::class, null, BillsDefinitions(21), Kind.Singleton))
                module.indexPrimaryType(boundFactory)
                // Secondary binding of the same instance under its interface type
                val boundDefinition = boundFactory.beanDefinition
                // Adding the interface to secondaryTypes records the extra binding on the
                // definition itself. The mappings entry below is what lets a lookup by
                // ExtraInfoApi find this factory.
                boundDefinition.secondaryTypes = boundDefinition.secondaryTypes + ExtraInfoApi::class
                // The key uses the interface class with the definition's own qualifier, which is
                // null here, and its root scope qualifier. This matches an unqualified lookup of
                // ExtraInfoApi in the root scope.
                val mapping = indexKey(ExtraInfoApi::class, boundDefinition.qualifier, boundDefinition.scopeQualifier)
                // A plain map write, so an entry already stored under the same key is replaced.
                module.mappings[mapping] = boundFactory
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, NetworkDependencies::class, null, SharedDefinitions(27), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, HistoryDependencies::class, null, SharedDefinitions(28), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, HistoryCache::class, null, SharedDefinitions(29), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AccountRepository2::class, null, BillsDefinitions(0), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ListHolder::class, null, BillsDefinitions(2), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LocalizedResources::class, null, BillsDefinitions(3), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AccountsManager::class, null, BillsDefinitions(4), Kind.Singleton)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BillScanItemMapper::class, null, BillsDefinitions(5), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PositionCalculator::class, null, BillsDefinitions(6), Kind.Factory)))
                return Unit
            }

            24 -> {
                // Registers the payment and checkout view models, all as factories, so each
                // payment screen starts from a new instance.
                val module = address as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ActivityViewModel::class, null, BillsDefinitions(24), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PaymentViewModel::class, null, BillsDefinitions(25), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BankAccountsViewModel::class, null, BillsDefinitions(26), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PaymentSummaryViewModel::class, null, BillsDefinitions(27), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PaymentCardsViewModel::class, null, BillsDefinitions(28), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PagoCheckoutViewModel::class, null, BillsDefinitions(29), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CardPaymentViewModel::class, null, DependencyFactory(0, 0), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AuthorizePaymentViewModel::class, null, DependencyFactory(1, 0), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CardListViewModel::class, null, DependencyFactory(2, 0), Kind.Factory)))
                return Unit
            }

            25 -> {
                val configuration = address as SemanticsConfiguration
                // Marks the node as a selectable group for accessibility, so its children, such as
                // radio options, are treated as one set. A flag-only semantics property is
                // switched on by storing Unit under its key.
                configuration[SemanticsProperties.SelectableGroup] = Unit

                return Unit
            }

            26 -> {
                // Registers the freemium and subscription screens. The view models are factories;
                // the subscription store and localized resources are singletons.
                val module = address as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FreemiumSubscriptionViewModel::class, null, DependencyFactory(4, 0), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FreemiumViewModel::class, null, DependencyFactory(5, 0), Kind.Factory)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, FreemiumSubscriptionStore::class, null, DependencyFactory(6, 0), Kind.Singleton)))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LocalizedResources::class, null, DependencyFactory(7, 0), Kind.Singleton)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SubscriptionViewModel::class, null, DependencyFactory(8, 0), Kind.Factory)))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ChangeTierViewModel::class, null, DependencyFactory(9, 0), Kind.Factory)))
                return Unit
            }

            27 -> {
                // Passes the module to defineModule and returns the Unit it produces.
                return defineModule(address as Module)
            }

            28 -> {
                val profile = address as UpPlayMissionSimpleCategoryData
                // Falls back to an empty string when the label is null, so callers always receive
                // a non-null String.
                return profile.label ?: ""
            }

            else -> {
                // Requires a String argument that is not used further, then builds a notifier
                // carrying the Authorized biometrics result.
                address as String
                val authorized = PagoBillsPaymentBiometricsResult.Authorized
                val notifier = AuthorizedBiometricsNotifier(authorized, null)
                // GlobalScope has no lifecycle or parent job, so nothing cancels this coroutine
                // when the caller goes away. invoke returns Unit without waiting for the notifier
                // to run.
                GlobalScope.launch(block = notifier as suspend CoroutineScope.() -> Unit)
                return Unit
            }
        }
    }
}
