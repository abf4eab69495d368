/*
 * Runs one of many deferred actions behind a zero-argument function: the constructor stores three
 * untyped slots and an integer case, and invoke() casts the slots to the types that case expects.
 * Most cases resolve a Koin view model, taking the store from the fragment a producer returns and
 * the extras and scope from the fragment in switcher. The key slot goes through the private
 * resolveViewModel wrapper as the parameters producer. Other cases detach view listeners or clean
 * an okhttp certificate chain, and because slot roles change per case, the case number and
 * argument order must agree at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package barcode

import app.bills.viewmodel.AccountListAction
import app.bills.viewmodel.BillsViewModel as AccountListViewModel
import app.pago.account.AccountBottomSheetFragment
import app.pago.account.AccountViewModel
import app.pago.account.ActivityViewModelProvider
import app.pago.account.SheetAction
import app.coroutines.DispatchingAction
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.pago.bills.ui.accountList.AccountListFragment
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import app.pago.bills.ui.bills.BillListFragment
import app.pago.bills.ui.bills.mainScreen.MainScreenFragment
import app.pago.bills.ui.history.HistoryListFragment
import location.LocationListFragment
import app.pago.bills.ui.location.locationIconCoordinator.LocationIconCoordinatorFragment
import app.pago.bills.ui.locationDetail.LocationDetailFragment
import app.pago.bills.ui.locationNoConsume.LocationNoConsumeFragment
import app.pago.bills.ui.onboarding.OnboardingFragment
import app.pago.bills.ui.provider.ProviderListFragment
import app.pago.bills.ui.provider.paymentMethod.PaymentMethodFragment
import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import app.pago.bills.ui.syncAccount.SyncAccountFragment
import app.pago.buffer.ui.LocationTypeFragment
import app.pago.payment.ui.bankAccounts.PagoBankAccountListFragment
import bankaccounts.BankAccountsViewModel
import bankaccounts.FragmentSupplier
import app.bills.ui.BillFilterViewModel
import app.bills.ui.PagoFilterBillFragment as FilterBillFragment
import app.pago.coroutines.BillListFragmentAction
import app.pago.coroutines.BillListFragmentLambda
import app.pago.coroutines.BillListViewModel
import app.bills.fragment.BillBottomSheetViewModel
import app.bills.fragment.BillsFragment
import app.bills.fragment.BillsFragmentProvider
import app.pago.compose.BaseComposeHostFragment
import dd.ConnectProviderViewModel as ComposeHostViewModel
import app.pago.compose.HostSupplier
import app.lannonia.ClientCodeProvider
import app.lannonia.LannoNiaViewModel
import app.lannonia.DigiNoConsentIntroFragment
import garvelix.GarveLixViewModel
import app.bills.history.HistoryViewModel
import app.history.BottomSheetFragment
import app.history.BottomSheetOwnerLambda
import app.history.HistoryBottomSheetViewModel
import app.tutorial.firstlogin.DependencyFactory
import locationdetail.DependencyProvider
import locationdetail.LocationDetailAccountLookup
import locationdetail.LocationDetailViewModel
import app.location2.LocationIconViewModel
import location.LocationLazyAction
import location.AccountLocationsViewModel as LocationListViewModel
import app.buffer.ui.LocationViewModel as LocationTypeViewModel
import app.gratuity.GratuityViewModel as MainScreenViewModel
import noconsume.LocationNoConsumeAction
import app.pago.locationnoconsume.LocationNoConsumeViewModel
import app.pago.onboarding.OnboardingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import androidx.customview.poolingcontainer.removePoolingContainerListener
import okhttp3.internal.tls.CertificateChainCleaner
import okhttp3.CertificatePinner
import vc.PaymentMethodViewModel
import app.provider.premium.PremiumProviderViewModel as ProviderListViewModel
import freemium.viewmodel.SwitchedAction
import app.pago.background.SyncAccountLazyValue
import dd.ConnectProviderViewModel as SyncAccountViewModel
import okhttp3.Handshake
import okhttp3.Address
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.compose.ui.platform.AbstractComposeView
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Shared deferred action; [case] selects which view model is resolved
 * or which other action is run.
 */
class ViewModelInitializer(
    val switcher: Any?,
    val dependencySet: Any?,
    val key: Any?,
    val case: Int
) : Lambda<Any?>(0), () -> Any? {

    // The owner is accepted but not used.
    constructor(
        owner: ViewModelStoreOwner?,
        switcher: Any?,
        dependencySet: Any?,
        key: Any?,
        case: Int
    ) : this(switcher, dependencySet, key, case)

    /**
     * Each call does the work again with nothing cached here. Resolving against the same
     * ViewModelStore and view-model class returns the instance that store already holds, so
     * repeated calls yield one view model until the store is cleared.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // Every branch yields a value: a view model, Unit for case 11, or a certificate list for
        // cases 14 and 20. No branch matches 8, so case 8 goes to the else branch, as does any
        // number outside 0..28.
        return when (case) {
            // The fragment in switcher supplies the extras and Koin scope, while the store comes
            // from whatever fragment the producer returns. The producer's result is cast to
            // BarcodeInfoFragment, so a producer that returns another fragment type throws
            // ClassCastException.
            0 -> {
                val fragment = switcher as BarcodeInfoFragment
                val producer = dependencySet as SwitchLambda
                val parameters = key as BarcodeInfoAction
                // The BarcodeInfoAction object itself is passed as parameters. The wrapper below
                // casts it to () -> ParametersHolder, so it must be such a function or that cast
                // throws ClassCastException, and the same holds for every key passed as parameters
                // below.
                resolveViewModel(
                    BarcodeInfoViewModel::class,
                    (producer.fragment as BarcodeInfoFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Same shape as case 0. SyncAccountViewModel and case 4's ComposeHostViewModel alias
            // the same imported ConnectProviderViewModel class, so the two cases differ only in
            // which fragment's store holds the instance and which parameters build it.
            1 -> {
                val fragment = switcher as SyncAccountFragment
                val producer = dependencySet as SwitchLambda
                val parameters = key as SyncAccountLazyValue
                resolveViewModel(
                    SyncAccountViewModel::class,
                    (producer.fragment as SyncAccountFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Same shape as case 0, with a ClientCodeProvider as the parameters producer.
            2 -> {
                val fragment = switcher as DigiNoConsentIntroFragment
                val producer = dependencySet as SwitchLambda
                val parameters = key as ClientCodeProvider
                resolveViewModel(
                    LannoNiaViewModel::class,
                    (producer.fragment as DigiNoConsentIntroFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // The store owner is the BillsFragmentProvider's fragment, used without the narrowing
            // cast that the SwitchLambda cases apply.
            3 -> {
                val fragment = switcher as BillsFragment
                val producer = dependencySet as BillsFragmentProvider
                val parameters = key as DispatchingAction
                resolveViewModel(
                    BillBottomSheetViewModel::class,
                    producer.fragment.viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Resolves the connect-provider view model in the store of the fragment the
            // HostSupplier gives; see case 1 for the other alias of this class.
            4 -> {
                val fragment = switcher as BaseComposeHostFragment
                val producer = dependencySet as HostSupplier
                val parameters = key as DispatchingAction
                resolveViewModel(
                    ComposeHostViewModel::class,
                    producer.fragment.viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Case 6 takes the same three slot types, but this case takes the store from the host
            // activity. As a result, every fragment in that activity, including case 16's
            // coordinator fragment, gets the same LocationIconViewModel instance.
            5 -> {
                val fragment = switcher as BillListFragment
                val producer = dependencySet as BillListFragmentLambda
                val parameters = key as BillListFragmentAction
                // Scoped to the host activity; falls back to the fragment's extras.
                val activity = producer.fragment.requireActivity()
                // requireActivity above throws IllegalStateException when the producer's fragment
                // is not attached, so this case must run only while it is attached.
                val viewModelStore = activity.viewModelStore
                val activityExtras = activity.defaultViewModelCreationExtras
                // The fragment's own extras are used only if the activity's extras come back null.
                resolveViewModel(
                    LocationIconViewModel::class,
                    viewModelStore,
                    extras = activityExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Resolves BillListViewModel in the producer fragment's own store, so its lifetime
            // follows that fragment's store rather than the activity's.
            6 -> {
                val fragment = switcher as BillListFragment
                val producer = dependencySet as BillListFragmentLambda
                val parameters = key as BillListFragmentAction
                resolveViewModel(
                    BillListViewModel::class,
                    producer.fragment.viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Same shape as case 0. MainScreenViewModel aliases the GratuityViewModel import.
            7 -> {
                val fragment = switcher as MainScreenFragment
                val producer = dependencySet as SwitchLambda
                val parameters = key as DispatchingAction
                resolveViewModel(
                    MainScreenViewModel::class,
                    (producer.fragment as MainScreenFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // No branch handles case 8, so the table continues at 9 with the location-type screen
            // in the same shape as case 0.
            9 -> {
                val fragment = switcher as LocationTypeFragment
                val producer = dependencySet as SwitchLambda
                val parameters = key as DispatchingAction
                resolveViewModel(
                    LocationTypeViewModel::class,
                    (producer.fragment as LocationTypeFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Same shape as case 0 for the bill filter screen; FilterBillFragment aliases
            // PagoFilterBillFragment.
            10 -> {
                val fragment = switcher as FilterBillFragment
                val producer = dependencySet as SwitchLambda
                val parameters = key as DispatchingAction
                resolveViewModel(
                    BillFilterViewModel::class,
                    (producer.fragment as FilterBillFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Switcher must be an AbstractComposeView, dependencySet the attach-state listener and
            // key the pooling-container listener, in that order. The branch returns Unit, not a
            // view model.
            11 -> {
                // Detaches both listeners from the view.
                val v: View = switcher as AbstractComposeView
                (dependencySet as View.OnAttachStateChangeListener).let {
                    // View.removeOnAttachStateChangeListener does nothing when the listener was
                    // never added.
                    v.removeOnAttachStateChangeListener(it)
                }
                val attachListener = key as PoolingContainerListener
                v.removePoolingContainerListener(attachListener)
                // Callers of this case get Unit back.
                Unit
            }

            // Same shape as case 0, resolving HistoryViewModel.
            12 -> {
                val fragment = switcher as HistoryListFragment
                val producer = dependencySet as SwitchLambda
                val parameters = key as DispatchingAction
                resolveViewModel(
                    HistoryViewModel::class,
                    (producer.fragment as HistoryListFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // A BottomSheetOwnerLambda supplies the store owner and a DependencyFactory is the
            // parameters producer. The store used is the one on the fragment the producer returns,
            // not necessarily the sheet in switcher.
            13 -> {
                val fragment = switcher as BottomSheetFragment
                val producer = dependencySet as BottomSheetOwnerLambda
                val parameters = key as DependencyFactory
                resolveViewModel(
                    HistoryBottomSheetViewModel::class,
                    producer.fragment.viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Key is the hostname string and dependencySet the raw peer chain. With no cleaner the
            // chain passes through unchanged, and either way every element must be an
            // X509Certificate or the map throws ClassCastException. For example, a two-certificate
            // chain and a null cleaner give back the same two certificates, typed as
            // X509Certificate.
            14 -> {
                // Cleans the peer chain when a cleaner is set, then narrows it to X.509 certificates.
                val peerCertificates = dependencySet as List<Certificate>
                // chainCleaner reads okhttp's certificateChainCleaner through the extension at the
                // end of this file.
                val cleaner = (switcher as CertificatePinner).chainCleaner
                (if (cleaner != null) cleaner.clean(key as String, peerCertificates) else peerCertificates)
                    .map { it as X509Certificate }
            }

            // Same shape as case 0 for the account locations list, with a LocationLazyAction as
            // the parameters producer.
            15 -> {
                val fragment = switcher as LocationListFragment
                val producer = dependencySet as SwitchLambda
                val parameters = key as LocationLazyAction
                resolveViewModel(
                    LocationListViewModel::class,
                    (producer.fragment as LocationListFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Resolves LocationIconViewModel in the activity's store like case 5, so this
            // coordinator fragment and the bill list share one instance while both are in the same
            // activity.
            16 -> {
                val fragment = switcher as LocationIconCoordinatorFragment
                val producer = dependencySet as SwitchLambda
                val parameters = key as DependencyFactory
                // Scoped to the host activity; falls back to the fragment's extras.
                val activity = (producer.fragment as LocationIconCoordinatorFragment).requireActivity()
                // requireActivity above throws IllegalStateException if the producer's fragment is
                // detached.
                val viewModelStore = activity.viewModelStore
                val activityExtras = activity.defaultViewModelCreationExtras
                resolveViewModel(
                    LocationIconViewModel::class,
                    viewModelStore,
                    extras = activityExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // From here on, most cases use a DependencyProvider read through the source extension,
            // which behaves exactly like fragment: it invokes the producer and casts the result.
            17 -> {
                val fragment = switcher as LocationDetailFragment
                val producer = dependencySet as DependencyProvider
                val parameters = key as LocationDetailAccountLookup
                resolveViewModel(
                    LocationDetailViewModel::class,
                    (producer.source as LocationDetailFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Same shape as case 17 for the no-consume location screen.
            18 -> {
                val fragment = switcher as LocationNoConsumeFragment
                val producer = dependencySet as DependencyProvider
                val parameters = key as LocationNoConsumeAction
                resolveViewModel(
                    LocationNoConsumeViewModel::class,
                    (producer.source as LocationNoConsumeFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // The FragmentSupplier's fragment becomes the store owner for BankAccountsViewModel.
            19 -> {
                val fragment = switcher as PagoBankAccountListFragment
                val producer = dependencySet as FragmentSupplier
                val parameters = key as DependencyFactory
                resolveViewModel(
                    BankAccountsViewModel::class,
                    producer.fragment.viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Unlike case 14, this case requires a cleaner: the !! throws NullPointerException
            // when the pinner has none. The result keeps the cleaner's List<Certificate> type,
            // with no X.509 cast.
            20 -> {
                // Cleans the peer chain against the requested host.
                val cleaner = (switcher as CertificatePinner).chainCleaner!!
                // The chain comes from the handshake here, not from a list passed in.
                val peerCertificates = (dependencySet as Handshake).peerCertificates
                // The hostname is taken from the address's URL, so cleaning follows the
                // connection's target host rather than a separately supplied string.
                cleaner.clean((key as Address).url.host, peerCertificates)
            }

            // Same shape as case 17 for onboarding.
            21 -> {
                val fragment = switcher as OnboardingFragment
                val producer = dependencySet as DependencyProvider
                val parameters = key as DependencyFactory
                resolveViewModel(
                    OnboardingViewModel::class,
                    (producer.source as OnboardingFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // AccountViewModel lives in the store of the fragment the ActivityViewModelProvider
            // hands back, with a SheetAction as the parameters producer.
            22 -> {
                val fragment = switcher as AccountBottomSheetFragment
                val producer = dependencySet as ActivityViewModelProvider
                val parameters = key as SheetAction
                resolveViewModel(
                    AccountViewModel::class,
                    producer.fragment.viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Generic form with null parameters and empty extras: switcher is the view-model
            // class, dependencySet the store and key the Koin scope. Koin must therefore be able
            // to build the class from its definition alone.
            23 ->
                resolveViewModel(
                    switcher as KClass<ViewModel>,
                    dependencySet as ViewModelStore,
                    extras = CreationExtras.Empty,
                    qualifier = null,
                    scope = key as Scope,
                    parameters = null
                )

            // The slot roles shift in this case: switcher is the activity whose Koin scope is
            // used, dependencySet the class and key the store.
            24 -> {
                val scope = (switcher as ComponentActivity).getKoinScope()
                resolveViewModel(
                    dependencySet as KClass<ViewModel>,
                    key as ViewModelStore,
                    extras = CreationExtras.Empty,
                    qualifier = null,
                    scope = scope,
                    parameters = null
                )
            }

            // In this third generic form, switcher is a producer returning the store owner,
            // dependencySet the fragment that gives the scope and key the class. The producer is
            // invoked on every call.
            25 -> {
                // The store comes from the owner the producer returns.
                val viewModelStore = ((switcher as () -> Any?).invoke() as ViewModelStoreOwner).viewModelStore
                // The scope comes from this fragment even when the owner returned above is a
                // different object.
                val scope = (dependencySet as Fragment).getKoinScope()
                resolveViewModel(
                    key as KClass<ViewModel>,
                    viewModelStore,
                    extras = CreationExtras.Empty,
                    qualifier = null,
                    scope = scope,
                    parameters = null
                )
            }

            // Same shape as case 17. AccountListViewModel aliases the BillsViewModel import, and
            // an AccountListAction is the parameters producer.
            26 -> {
                val fragment = switcher as AccountListFragment
                val producer = dependencySet as DependencyProvider
                val parameters = key as AccountListAction
                resolveViewModel(
                    AccountListViewModel::class,
                    (producer.source as AccountListFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Same shape as case 17; ProviderListViewModel aliases PremiumProviderViewModel.
            27 -> {
                val fragment = switcher as ProviderListFragment
                val producer = dependencySet as DependencyProvider
                val parameters = key as DependencyFactory
                resolveViewModel(
                    ProviderListViewModel::class,
                    (producer.source as ProviderListFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            // Same shape as case 17 for the payment-method screen.
            28 -> {
                val fragment = switcher as PaymentMethodFragment
                val producer = dependencySet as DependencyProvider
                val parameters = key as DependencyFactory
                resolveViewModel(
                    PaymentMethodViewModel::class,
                    (producer.source as PaymentMethodFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }

            else -> {
                // This branch catches every case value not matched above, negatives included. An
                // unknown number reaches these casts and throws unless the fields happen to hold
                // the GarveLix types.
                val fragment = switcher as GarveLixFragment
                // Once the casts pass, this branch follows the DependencyProvider pattern of case
                // 17, with a SwitchedAction as the parameters producer.
                val producer = dependencySet as DependencyProvider
                val parameters = key as SwitchedAction
                resolveViewModel(
                    GarveLixViewModel::class,
                    (producer.source as GarveLixFragment).viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }
        }
    }
}

/**
 * Koin's view-model lookup as the cases call it: the parameters are the callers' producer
 * objects, function objects that return the definition's ParametersHolder when invoked.
 */
@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
private fun resolveViewModel(
    vmClass: KClass<out ViewModel>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: Any?
): ViewModel =
    resolveViewModel(
        vmClass as KClass<ViewModel>,
        viewModelStore,
        null,
        extras,
        qualifier,
        scope,
        parameters as (() -> ParametersHolder)?
    )

// The producers hand over their fragment when invoked (SwitchLambda, DependencyProvider, the
// fragments' own lambdas).
private val (() -> Any?).fragment: Fragment get() = invoke() as Fragment
/**
 * Identical to fragment under another name. Each read invokes the producer again, and a result
 * that is not a Fragment throws ClassCastException.
 */
private val (() -> Any?).source: Fragment get() = invoke() as Fragment

// okhttp's pinner as kinds 14 and 20 read it.
private val CertificatePinner.chainCleaner: CertificateChainCleaner? get() = certificateChainCleaner
/**
 * okhttp's CertificateChainCleaner.clean takes the chain first and the hostname second, and this
 * extension accepts them in the reverse order so cases 14 and 20 can pass the hostname first.
 * Inside, clean(chain, hostname) resolves to the member, because a matching member function wins
 * over an extension.
 */
private fun CertificateChainCleaner.clean(hostname: String, chain: List<Certificate>): List<Certificate> = clean(chain, hostname)
