package locationdetail

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import animation.AnimatedValue
import app.pago.bills.ui.accountList.AccountListFragment
import app.pago.bills.ui.locationDetail.LocationDetailFragment
import app.pago.bills.ui.locationNoConsume.LocationNoConsumeFragment
import app.pago.bills.ui.onboarding.OnboardingFragment
import app.pago.bills.ui.provider.ProviderListFragment
import app.pago.bills.ui.provider.paymentMethod.PaymentMethodFragment
import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import app.pago.freemium.ui.freemium.PagoFreemiumActivity
import com.jalvedex.ro.solde.FCMService
import com.upromania.galdenor.R
import components.ComponentListFragment
import connection.TlsConnection
import details.DetailsFragment
import app.util6.KoinAccess
import drawing.DrawBase
import freemium.FreemiumViewModel
import holders.ContinuationHolder
import input.InputViewHolder
import maps.MapViews
import owners.ViewModelOwner
import screens.BaseFragment
import app.ui2.ScreenDependencies
import app.secure.SessionDataStore
import app.inbox2.ActionErrorBottomSheet
import app.inbox2.ConfirmedSuccessBottomSheet
import app.inbox2.DeclinedSuccessBottomSheet
import app.inbox2.InboxDetailsSheet
import app.inbox2.InboxMessage3dsDetailsSheet
import state.ChangeCounter
import swipe.KSwipeable
import app.subscription.ui.CollectionUtils2
import wrappers.ContinuationWrapper
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

// Each index selects one of the provider bodies this class stands for.
class DependencyProvider(
    val targetWrapper: Any?,
    val index: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * index selects the body. A targetWrapper of the wrong type for that index throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                targetWrapper as LocationDetailFragment
            }

            1 -> {
                targetWrapper as LocationNoConsumeFragment
            }

            2 -> {
                val target = targetWrapper as ComponentListFragment
                val aliasScope = KoinAccess.getKoinScope(target)
                aliasScope.get(null, null, SessionDataStore::class)
            }

            3 -> {
                val target = targetWrapper as KSwipeable
                // Cleared before dispatching, so a request set during dispatchOnPositioned is
                // still there afterwards.
                target.pendingDispatch = null
                // endSection sits in finally, so the trace section closes even if the dispatch
                // throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    target.dispatchOnPositioned()
                } finally {
                    Trace.endSection()
                }
                Unit
            }

            4 -> {
                val target = targetWrapper as Context
                MapViews.createMapView(target)
            }

            5 -> {
                // Unchecked cast: the list's element type is not checked at runtime.
                val backStack = targetWrapper as State<List<NavBackStackEntry>>
                // Keeps only entries whose destination uses the "composable" navigator. The result
                // is an empty list when none do.
                backStack.value.filter {
                    it.destination.navigatorName == "composable"
                }
            }

            6 -> {
                val target = targetWrapper as TlsConnection
                // Throws NullPointerException if no handshake has happened yet. Any certificate
                // that is not X.509 throws ClassCastException.
                target.handshake!!.peerCertificates.map {
                    it as X509Certificate
                }
            }

            7 -> {
                val target = targetWrapper as OnboardingFragment
                target
            }

            8 -> {
                val target = targetWrapper as ActionErrorBottomSheet
                target.w1()
            }

            9 -> {
                val target = targetWrapper as ConfirmedSuccessBottomSheet
                target.w1()
            }

            10 -> {
                val target = targetWrapper as DeclinedSuccessBottomSheet
                target.w1()
            }

            11 -> {
                val target = targetWrapper as InboxMessage3dsDetailsSheet
                target.w1()
            }

            12 -> {
                val target = targetWrapper as InboxDetailsSheet
                target.w1()
            }

            13 -> {
                val produceFile = targetWrapper as () -> File
                val file = produceFile()
                val extension = "preferences_pb"
                // Compares the text after the last dot. "settings.preferences_pb" passes;
                // "settings.pb" or a name with no dot throws.
                if (file.extension != extension) {
                    throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: $extension")
                }
                file
            }

            14 -> {
                val hostFragment = targetWrapper as NavHostFragment
                // context is null until the fragment is attached.
                val context = hostFragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavHostController(context)
                navController.setLifecycleOwner(hostFragment)
                navController.setViewModelStore(hostFragment.viewModelStore)
                val navigatorProvider = navController.navigatorProvider
                navigatorProvider.addNavigator(
                    DialogFragmentNavigator(hostFragment.requireContext(), hostFragment.childFragmentManager)
                )
                val fragmentContext = hostFragment.requireContext()
                val childFragmentManager = hostFragment.childFragmentManager
                val fragmentId = hostFragment.id
                // 0 and -1 (View.NO_ID) both mean the fragment has no id, so the fixed container
                // id is used instead.
                val containerId =
                    if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
                navigatorProvider.addNavigator(FragmentNavigator(fragmentContext, childFragmentManager, containerId))
                // Saved controller state is restored before any graph is set, so the restored back
                // stack is kept and not rebuilt from the start destination.
                hostFragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    ?.let { navController.restoreState(it) }
                hostFragment.savedStateRegistry
                    .registerSavedStateProvider(
                        "android-support-nav:fragment:navControllerState",
                        androidx.activity.d_2(navController, 3)
                    )
                // A graph id from saved state overrides the one in the fragment arguments.
                hostFragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    ?.let {
                        hostFragment.graphId = it.getInt("android-support-nav:fragment:graphId")
                    }
                hostFragment.savedStateRegistry
                    .registerSavedStateProvider(
                        "android-support-nav:fragment:graphId",
                        androidx.activity.d_2(hostFragment, 4)
                    )
                val graphId = hostFragment.graphId
                // Arguments are consulted only when no graph id was set or restored. If both are
                // 0, no graph is set here.
                if (graphId != 0) {
                    navController.setGraph(navController.navInflater.inflate(graphId), null)
                } else {
                    val args = hostFragment.arguments
                    val argsGraphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs =
                        args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argsGraphId != 0) {
                        navController.setGraph(
                            navController.navInflater.inflate(argsGraphId),
                            startDestinationArgs
                        )
                    }
                }
                navController
            }

            15 -> {
                val fragment = targetWrapper as androidx.fragment.app.b0_2
                fragment
            }

            16 -> {
                val service = targetWrapper as FCMService
                val aliasScope = KoinAccess.getKoinScope(service)
                aliasScope.get(null, null, ScreenDependencies::class)
            }

            17 -> {
                val target = targetWrapper as AccountListFragment
                target
            }

            18 -> {
                val owner = targetWrapper as ViewModelOwner
                owner
            }

            19 -> {
                val target = targetWrapper as ProviderListFragment
                target
            }

            20 -> {
                // The view model is resolved from the activity's own store, so it lives as long as
                // the activity.
                val owner: ComponentActivity = targetWrapper as PagoFreemiumActivity
                val viewModelStore = owner.viewModelStore
                val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
                val aliasScope = KoinAccess.getKoinScope(owner)
                val kClass = FreemiumViewModel::class
                CollectionUtils2.resolveViewModel(
                    kClass,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    aliasScope,
                    null
                )
            }

            21 -> {
                val target = targetWrapper as BaseFragment
                val aliasScope = KoinAccess.getKoinScope(target)
                aliasScope.get(null, null, SessionDataStore::class)
            }

            22 -> {
                val fragment = targetWrapper as DetailsFragment
                fragment.w1()
            }

            23 -> targetWrapper as PaymentMethodFragment

            // value must be a Number, or the cast throws.
            24 -> {
                val animatedValue = targetWrapper as AnimatedValue
                (animatedValue.value as Number).toFloat()
            }

            25 -> {
                val target = targetWrapper as ChangeCounter
                val expectedCount = target.expectedCount
                val counter = target.counter
                // Increments only while the counter still equals expectedCount. With expected 3: a
                // counter of 3 becomes 4, but a counter of 4 stays 4.
                if (expectedCount == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }

            // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
            26 -> ((targetWrapper as DrawBase).hostView as View).context.getSystemService("input_method") as InputMethodManager

            // false marks this as not a full editor: a minimal connection rather than full text
            // editing.
            27 -> BaseInputConnection((targetWrapper as InputViewHolder).view, false)

            28 -> targetWrapper as GarveLixFragment

            else -> {
                val target = targetWrapper as ContinuationHolder
                // Every index above 28, and any negative index, lands here.
                ContinuationWrapper(target)
            }
        }
    }

}
