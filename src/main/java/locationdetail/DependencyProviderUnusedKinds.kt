/*
 * Each kind named below turns one target object into a value: it casts the target to the type that
 * kind expects and returns what it builds or reads, or Unit when it only acts. A cast to the wrong
 * type throws ClassCastException. Most kinds are a line or two. Kind 14 is the long one: it builds
 * a navigation controller for a host fragment, keeps the controller's state and graph id across
 * saved state, and then picks a graph. Any kind not listed falls to the last branch.
 */
package locationdetail

/*
 * Not built: the kinds of DependencyProvider that no caller constructs, moved here verbatim from
 * its invoke() (kind 18's only constructor is viewmodelfactory.ScopedViewModelFactory, which
 * nothing uses). Their targets (KSwipeable, MapViews, TlsConnection, FreemiumViewModel's producer,
 * AnimatedValue, ChangeCounter, DrawBase, InputViewHolder, ViewModelOwner, ContinuationHolder /
 * ContinuationWrapper) are declared nowhere under these names, and kind 14 reads NavHostFragment's
 * private graphId. The former default branch (ContinuationWrapper) is the last block; the class
 * now throws for any kind it does not build.
 */

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import animation.AnimatedValue
import app.pago.freemium.ui.freemium.PagoFreemiumActivity
import com.upromania.galdenor.R
import connection.TlsConnection
import drawing.DrawBase
import freemium.FreemiumViewModel
import holders.ContinuationHolder
import input.InputViewHolder
import maps.MapViews
import owners.ViewModelOwner
import state.ChangeCounter
import swipe.KSwipeable
import app.subscription.ui.CollectionUtils2
import wrappers.ContinuationWrapper
import java.security.cert.X509Certificate

            /**
             * Kind 3 clears pendingDispatch before dispatching, so a dispatch asked for during
             * dispatchOnPositioned stays queued. The try/finally ends the trace section even when
             * the dispatch throws, so every beginSection is paired.
             */
            3 -> {
                val target = targetWrapper as KSwipeable
                target.pendingDispatch = null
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

            6 -> {
                // Kind 6 throws NullPointerException when no handshake exists. Otherwise it lists
                // the peer certificates in handshake order, each cast to X509Certificate.
                val target = targetWrapper as TlsConnection
                target.handshake!!.peerCertificates.map {
                    it as X509Certificate
                }
            }

            14 -> {
                // Kind 14 ties the controller to the fragment's lifecycle and view model store
                // before any navigator or graph is added.
                val hostFragment = targetWrapper as NavHostFragment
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
                // A fragment without an id (0 or -1) uses R.id.nav_host_fragment_container. For
                // example, id 0 gives that resource, while id 42 stays 42.
                val containerId =
                    if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
                navigatorProvider.addNavigator(FragmentNavigator(fragmentContext, childFragmentManager, containerId))
                // Restored controller state and graph id are read before the graph is set further
                // down. The providers registered after them write both again on the next save.
                hostFragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    ?.let { navController.restoreState(it) }
                hostFragment.savedStateRegistry
                    .registerSavedStateProvider(
                        "android-support-nav:fragment:navControllerState",
                        androidx.activity.d_2(navController, 3)
                    )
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
                // A graph id from saved state wins and is set with no start arguments. Otherwise
                // the arguments' graph id is used with their start destination arguments. For
                // example, saved 0 and argument 7 inflate graph 7. If both are 0, no graph is set.
                val graphId = hostFragment.graphId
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

            18 -> {
                // Kind 18 returns the target itself.
                val owner = targetWrapper as ViewModelOwner
                owner
            }

            20 -> {
                // Kind 20 resolves FreemiumViewModel from the activity's view model store and
                // default creation extras, within the activity's Koin scope, passing null in the
                // other two slots.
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

            24 -> {
                // Kind 24 throws ClassCastException when the animated value is not a Number.
                val animatedValue = targetWrapper as AnimatedValue
                (animatedValue.value as Number).toFloat()
            }

            25 -> {
                // Kind 25 counts up only while the counter still equals the expected count, so a
                // stale call does nothing. For example, with expected 2 and counter 2 the counter
                // becomes 3; a second call expecting 2 then sees 3 and leaves it.
                val target = targetWrapper as ChangeCounter
                val expectedCount = target.expectedCount
                val counter = target.counter
                if (expectedCount == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }

            /**
             * Kind 26 takes the input method service from the host view's context.
             */
            26 -> ((targetWrapper as DrawBase).hostView as View).context.getSystemService("input_method") as InputMethodManager

            /**
             * Kind 27 builds an input connection for the view, with false marking it as not a full
             * editor.
             */
            27 -> BaseInputConnection((targetWrapper as InputViewHolder).view, false)

            else -> {
                // Every other kind wraps the target in ContinuationWrapper.
                val target = targetWrapper as ContinuationHolder
                ContinuationWrapper(target)
            }
