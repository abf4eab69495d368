/*
 * Builds the app's dependency objects and two bill-list orderings from one two-argument function,
 * choosing the branch by the integer `kind` fixed at construction. For most kinds `first` is a
 * Koin `Scope`, and every dependency is fetched from it with `get`. The view-model kinds also read
 * positional values from a `ParametersHolder` passed as `second`. Kinds 22 and 23 instead treat
 * both arguments as `BillListItem` and return a comparison result. Kind 7 opens the encrypted
 * `PagoDb`, kinds 8 to 13 pull DAOs out of whatever `PagoDb` the scope resolves, and the
 * repositories built elsewhere in the `when` take those DAOs back from the scope.
 */
package app.config

import androidx.room.RoomDatabase.Builder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.pago.bills.PagoBillsManager
import app.pago.bills.data.db.PagoDb
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.payment.domain.models.payment.PagoCheckoutNavModel
import stores.ContextBase
import androidx.room.Room
import app.provider.premium.ListHolder
import org.koin.core.parameter.ParametersHolder
import viewmodel.ActivityViewModel
import app.freemium.domain.Auth0Step
import app.di.AnalyticsTracker
import app.services.AccountsManager
import app.payment.PaymentViewModel
import payment.list.PaymentSummaryViewModel
import org.koin.core.scope.Scope
import welrera.DatabaseKeyValidator
import kg.PayablesSubmitter
import kg.PaymentRepository
import app.fingerprint.PaymentStore
import app.fingerprint.ContextHolder
import kotlin.Function2
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.koin.core.module.Module
import bills.api.AccountsApi
import bills.api.StaticDataApi
import bills.api.UserApi
import bills.api.ProvidersApi
import bankaccounts.BankAccountsViewModel
import database.VersionRange
import paymentcards.PaymentCardsViewModel
import extrainfo.UserExtraInfoManager
import data.profile.BillWriter as AccountDao
import data.profile.BillRelationLoader as BillDao
import data.profile.LocationWriter as LocationDao
import data.profile.ProfileLoader as ProviderDao
import data.profile.ProviderRelationLoader as UserDao
import app.bills.flow.PositionCalculator
import evnenia.BillScanItemMapper as PositionFormatter
import app.pago.locale.LocalizedResources as ResourceProvider
import token.RcaTokenStore
import app.auth.flow.StaticDataRepository as BillsRepository
import app.auth.flow.AccountRepository2 as LocalBillsRepository
import app.auth.flow.UserExtraInfoRepository
import app.auth.flow.AccountRepository
import app.auth.flow.ResponseDependencies
import app.auth.flow.ProviderRepository
import checkout.PagoCheckoutViewModel

/**
 * `kind` is the only state; 0 to 28 pick a named branch and every other value, negatives included,
 * falls to the checkout view-model branch.
 */
public class DefinitionFactory(public val kind: Int) : Function2<Any?, Any?, Any?> {

    public constructor(owner: Module, kind: Int) : this(kind)

    /**
     * The result is either a newly built object or, for kinds 22 and 23, an `Int` comparison; each
     * `as` cast throws `ClassCastException` when the caller passes an argument of another type.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as Scope
                // Both DAOs come from the scope, so their definitions must be resolvable before
                // this repository is requested; database work is handed to `Dispatchers.IO`.
                LocalBillsRepository(
                    scope.get<BillDao>() as BillDao,
                    scope.get<ProviderDao>() as ProviderDao,
                    Dispatchers.IO
                )
            }
            1 -> {
                val scope = first as Scope
                ContextBase(scope.get<Context>() as Context)
            }
            2 -> {
                // Neither argument is read; each call returns a holder with its own new empty
                // list, so holders never share items.
                val listHolder = ListHolder()
                listHolder.items = ArrayList<Any>()
                listHolder
            }
            3 -> {
                val scope = first as Scope
                ResourceProvider(scope.get<Context>() as Context)
            }
            4 -> {
                val scope = first as Scope
                // Each call creates a new `CoroutineScope` on `Dispatchers.IO`, so two managers
                // built here do not share a scope.
                AccountsManager(
                    scope.get<AccountsApi>() as AccountsApi,
                    CoroutineScope(Dispatchers.IO)
                )
            }
            5 -> {
                val scope = first as Scope
                // The formatter's only dependency is `PositionCalculator`, which kind 6 builds
                // without touching the scope.
                PositionFormatter(scope.get<PositionCalculator>() as PositionCalculator)
            }
            6 -> {
                PositionCalculator()
            }
            7 -> {
                // Encrypted bills database, keyed by the stored token
                val scope = first as Scope
                // The same `Application` serves key validation, deletion of the old file and the
                // Room builder's context.
                val application = scope.get<Application>() as Application
                val tokenStore = scope.get<RcaTokenStore>() as RcaTokenStore
                // SQLCipher's native library has to be loaded before the open-helper factory is
                // used to open the database.
                System.loadLibrary("sqlcipher")
                val token: String = tokenStore.getOrCreateToken()
                // The token is written back through the store's prefs before it is turned into the
                // key, so the key in use is also the one persisted.
                tokenStore.prefs.putStringPreference("PAGO_RCA_TOKEN", token)
                // These UTF-8 bytes are passed both to the validator and to the factory, so the
                // check and the real open use the same key.
                val bytes: ByteArray = token.toByteArray(Charsets.UTF_8)
                val factory = SupportOpenHelperFactory(bytes)
                // A database that cannot be opened with this key is dropped and recreated
                if (!DatabaseKeyValidator.isKeyValid(application, "pago-bills-db", bytes)) {
                    application.deleteDatabase("pago-bills-db")
                }
                // The database name has to match the name validated and deleted above, or the
                // check would test a different file.
                val builder: Builder<PagoDb> = Room.databaseBuilder(application, PagoDb::class.java, "pago-bills-db")
                builder.openHelperFactory(factory)
                // Migrations run one version at a time from 3 to 8; no destructive fallback is
                // set, so Room fails to open a stored schema that has no path through these steps.
                builder.addMigrations(
                    VersionRange.range3to4,
                    VersionRange.range4to5,
                    VersionRange.range5to6,
                    VersionRange.range6to7,
                    VersionRange.range7to8
                )
                // `build` returns the handle, and Room opens the file lazily on first access, so a
                // wrong key shows up then rather than here.
                builder.build() as PagoDb
            }
            8 -> {
                val scope = first as Scope
                (scope.get<PagoDb>() as PagoDb).userDao()
            }
            9 -> {
                val scope = first as Scope
                (scope.get<PagoDb>() as PagoDb).providerDao()
            }
            10 -> {
                val scope = first as Scope
                (scope.get<PagoDb>() as PagoDb).billDao()
            }
            11 -> {
                val scope = first as Scope
                (scope.get<PagoDb>() as PagoDb).accountDao()
            }
            12 -> {
                val scope = first as Scope
                (scope.get<PagoDb>() as PagoDb).locationDao()
            }
            13 -> {
                val scope = first as Scope
                (scope.get<PagoDb>() as PagoDb).billDao()
            }
            14 -> {
                // Neither argument is used; the API comes from `PagoBillsManager` rather than from
                // the scope.
                PagoBillsManager.getPaymentApi()
            }
            15 -> {
                val scope = first as Scope
                // Kind 7 and kind 16 both ask the scope for `RcaTokenStore`, and this store needs
                // only a `Context`.
                RcaTokenStore(scope.get<Context>() as Context)
            }
            16 -> {
                val scope = first as Scope
                // The repository combines the remote providers API, a local DAO, the token store
                // and an `Auth0Step`, all taken from the scope.
                ProviderRepository(
                    scope.get<ProvidersApi>() as ProvidersApi,
                    scope.get<UserDao>() as UserDao,
                    scope.get<RcaTokenStore>() as RcaTokenStore,
                    scope.get<Auth0Step>() as Auth0Step
                )
            }
            17 -> {
                val scope = first as Scope
                ResponseDependencies(scope.get<UserApi>() as UserApi, Dispatchers.IO)
            }
            18 -> {
                val scope = first as Scope
                // Kinds 18 and 19 build the same repository type from identical dependencies.
                BillsRepository(
                    scope.get<StaticDataApi>() as StaticDataApi,
                    scope.get<ProviderDao>() as ProviderDao,
                    scope.get<ContextBase>() as ContextBase,
                    Dispatchers.IO
                )
            }
            19 -> {
                val scope = first as Scope
                BillsRepository(
                    scope.get<StaticDataApi>() as StaticDataApi,
                    scope.get<ProviderDao>() as ProviderDao,
                    scope.get<ContextBase>() as ContextBase,
                    Dispatchers.IO
                )
            }
            20 -> {
                val scope = first as Scope
                val accountsApi = scope.get<AccountsApi>() as AccountsApi
                val accountDao = scope.get<AccountDao>() as AccountDao
                val locationDao = scope.get<LocationDao>() as LocationDao
                val billDao = scope.get<BillDao>() as BillDao
                val userDao = scope.get<UserDao>() as UserDao
                val localBillsRepository = scope.get<LocalBillsRepository>() as LocalBillsRepository
                val tracker = scope.get<PositionCalculator>() as PositionCalculator
                // The constructor takes `billDao` before `accountDao`, which is not the order they
                // are fetched in, and receives the calculator as `tracker`.
                AccountRepository(accountsApi, billDao, accountDao, locationDao, userDao, tracker, localBillsRepository)
            }
            21 -> {
                val scope = first as Scope
                UserExtraInfoRepository(scope.get<AccountsApi>() as AccountsApi)
            }
            22 -> {
                // Bills with an amount due first, then paid, then credit; ascending by due date
                val item = first as BillListItem
                val other = second as BillListItem
                val rank: Int
                // Example: `amountDue` 12.5 gives rank 0, 0.0 gives rank 1 and -3.0 gives rank 2;
                // a NaN amount fails both tests and lands in rank 2.
                if (item.amountDue > 0.0) {
                    rank = 0
                } else if (item.amountDue == 0.0) {
                    rank = 1
                } else {
                    rank = 2
                }
                val otherRank: Int
                if (other.amountDue > 0.0) {
                    otherRank = 0
                } else if (other.amountDue == 0.0) {
                    otherRank = 1
                } else {
                    otherRank = 2
                }
                // Different ranks decide the order alone, as -1 or 1, so dates are compared only
                // between two bills of the same rank; for example, two due bills put the earlier
                // due date first.
                if (rank < otherRank) -1 else if (rank > otherRank) 1 else item.dueDate.compareTo(other.dueDate)
            }
            23 -> {
                // Same grouping as above, descending by due date
                val item = first as BillListItem
                val other = second as BillListItem
                val rank: Int
                if (item.amountDue > 0.0) {
                    rank = 0
                } else if (item.amountDue == 0.0) {
                    rank = 1
                } else {
                    rank = 2
                }
                val otherRank: Int
                if (other.amountDue > 0.0) {
                    otherRank = 0
                } else if (other.amountDue == 0.0) {
                    otherRank = 1
                } else {
                    otherRank = 2
                }
                // Only the date tie-break is negated; the rank order stays amount due, paid,
                // credit.
                if (rank < otherRank) -1 else if (rank > otherRank) 1 else -item.dueDate.compareTo(other.dueDate)
            }
            24 -> {
                val scope = first as Scope
                // Unlike the view models below, this one takes no runtime parameters and needs
                // only the localized resources.
                ActivityViewModel(scope.get<ResourceProvider>() as ResourceProvider)
            }
            25 -> {
                val scope = first as Scope
                PaymentViewModel(scope.get<PaymentRepository>() as PaymentRepository)
            }
            26 -> {
                val scope = first as Scope
                val parameters = second as ParametersHolder
                // Parameters are positional: index 0 must be the `PaymentViewModel` and index 1
                // the `ActivityViewModel`, and a missing or wrongly typed entry makes `elementAt`
                // fail.
                val paymentViewModel = parameters.elementAt(0, PaymentViewModel::class) as PaymentViewModel
                val activityViewModel = parameters.elementAt(1, ActivityViewModel::class) as ActivityViewModel
                val paymentRepository = scope.get<PaymentRepository>() as PaymentRepository
                val resourceProvider = scope.get<ResourceProvider>() as ResourceProvider
                BankAccountsViewModel(activityViewModel, paymentViewModel, paymentRepository, resourceProvider)
            }
            27 -> {
                val scope = first as Scope
                val parameters = second as ParametersHolder
                val paymentViewModel = parameters.elementAt(0, PaymentViewModel::class) as PaymentViewModel
                val activityViewModel = parameters.elementAt(1, ActivityViewModel::class) as ActivityViewModel
                // Indexes 2 and 3 are two strings passed through to the view model in that order,
                // after the cards store.
                val firstArgument = parameters.elementAt(2, String::class) as String
                val secondArgument = parameters.elementAt(3, String::class) as String
                val paymentRepository = scope.get<PaymentRepository>() as PaymentRepository
                val cardsRepository = scope.get<PaymentStore>() as PaymentStore
                // The `SavedStateHandle` is taken from the scope, not from the parameters.
                val savedStateHandle = scope.get<SavedStateHandle>() as SavedStateHandle
                val resourceProvider = scope.get<ResourceProvider>() as ResourceProvider
                PaymentSummaryViewModel(
                    paymentViewModel,
                    activityViewModel,
                    paymentRepository,
                    cardsRepository,
                    firstArgument,
                    secondArgument,
                    resourceProvider,
                    savedStateHandle
                )
            }
            28 -> {
                val scope = first as Scope
                val parameters = second as ParametersHolder
                // Here the `ActivityViewModel` sits at index 0, unlike kind 26, where it is at
                // index 1.
                val activityViewModel = parameters.elementAt(0, ActivityViewModel::class) as ActivityViewModel
                PaymentCardsViewModel(activityViewModel, scope.get<PayablesSubmitter>() as PayablesSubmitter)
            }
            else -> {
                val scope = first as Scope
                val parameters = second as ParametersHolder
                // Expects three parameters in order: the activity view model, then the
                // payment-cards view model, then the navigation model; the rest comes from the
                // scope.
                val activityViewModel = parameters.elementAt(0, ActivityViewModel::class) as ActivityViewModel
                val paymentCardsViewModel = parameters.elementAt(1, PaymentCardsViewModel::class) as PaymentCardsViewModel
                val model = parameters.elementAt(2, PagoCheckoutNavModel::class) as PagoCheckoutNavModel
                PagoCheckoutViewModel(
                    activityViewModel,
                    paymentCardsViewModel,
                    scope.get<PayablesSubmitter>() as PayablesSubmitter,
                    scope.get<ContextHolder>() as ContextHolder,
                    model,
                    scope.get<ResourceProvider>() as ResourceProvider,
                    scope.get<UserExtraInfoManager>() as UserExtraInfoManager,
                    scope.get<AnalyticsTracker>() as AnalyticsTracker,
                    Dispatchers.IO
                )
            }
        }
    }
}
