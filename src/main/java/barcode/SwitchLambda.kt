@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package barcode

import androidx.activity.ComponentActivity
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import app.pago.bills.ui.bills.mainScreen.MainScreenFragment
import app.pago.bills.ui.container.PagoBillsActivity
import app.pago.bills.ui.history.HistoryListFragment
import location.LocationListFragment
import app.pago.bills.ui.location.locationIconCoordinator.LocationIconCoordinatorFragment
import app.pago.bills.ui.syncAccount.SyncAccountFragment
import app.pago.buffer.ui.LocationTypeFragment
import app.koin.BaseActivity
import app.koin.BaseComposeActivity
import app.ui2.BaseFragment
import app.lannonia.DigiNoConsentIntroFragment
import datastore.DataStoreHolder
import app.bills.ui.PagoFilterBillFragment as FilterPagoBillFragment
import focus.FocusNode
import graphics.Dispatchers
import invalidation.NodeInvalidationManager
import invalidation.NodeState
import app.account.invoices.AccountInvoicesFragment
import items.ItemList
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import app.util6.KoinAccess
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier.Node as Modifier
import navigation.DeepLinkRequest
import navigation.NavigationArgs
import androidx.navigation.NavDeepLink as UriPattern
import node.LayoutNode
import node.TrackedNode
import node.UseStateFlowImpl
import pager.ModelStateSetter
import androidx.compose.foundation.pager.PagerState as TransitionStateWriter
import org.koin.core.parameter.ParametersHolder
import resolver.ViewModelResolver
import app.galdenor.sheet.GaldeNorBottomSheetFragment as ScopedFragment
import screen.ScreenOwner
import app.secure.SessionDataStore
import viewmodel.ActivityViewModel
import webclient.BenefitWebViewClient
import webclient.MapSource

/** Zero-argument function whose behaviour is selected by [id], acting on [captured]. */
class SwitchLambda(
    @JvmField val captured: Any?,
    @JvmField val id: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Defaults to id 23, so the block must return a List; an SSLPeerUnverifiedException from it
     * becomes an empty list.
     */
    constructor(block: () -> Any?) : this(block, 23)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each id picks one behaviour, and any id outside 0 to 28 treats captured as a String
        // pattern; a captured value of the wrong type throws ClassCastException at the cast.
        return when (id) {
            0 -> captured as BarcodeInfoFragment
            1 -> captured as SyncAccountFragment
            2 -> captured as DigiNoConsentIntroFragment
            3 -> (captured as ModelStateSetter).invoke
            4 -> (captured as TransitionStateWriter).currentPage
            5 -> {
                (captured as FilterPagoBillFragment).refresh(true)
                Unit
            }
            6 -> captured as MainScreenFragment
            7 -> KoinAccess.getKoinScope(captured as ScopedFragment).get(null, null, SessionDataStore::class)
            8 -> {
                val activity: ComponentActivity = captured as BaseActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = KoinAccess.getKoinScope(activity)
                ViewModelResolver.resolveViewModel(
                    ActivityViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }
            9 -> {
                val activity: ComponentActivity = captured as BaseComposeActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = KoinAccess.getKoinScope(activity)
                ViewModelResolver.resolveViewModel(
                    ActivityViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }
            10 -> (captured as BaseFragment<*>).requireViewModel()
            11 -> {
                val client = captured as BenefitWebViewClient
                // The page is reloaded only when it is not already loading and a WebView is
                // attached.
                if (!(client.isLoading.value as Boolean)) {
                    val webView = client.webView
                    if (webView != null) {
                        webView.reload()
                    }
                }
                Unit
            }
            12 -> {
                val state = (captured as MapSource).current()
                val root = state.root
                val currentCount = (root.getChildren() as ItemList).vector.size
                // Flagging and remeasuring happen only when the recorded child count differs from
                // the live one.
                if (state.childCount != currentCount) {
                    val keys = state.keys
                    val values = keys.values
                    val hashes = keys.hashes
                    val lastIndex = hashes.size - 2
                    // Flag the entry of every occupied slot.
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var word = hashes[groupIndex]
                            // Groups that fail this mask test are skipped without looking at their
                            // bytes.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Every group scans 8 slots except the group at lastIndex, which
                                // scans 7. With lastIndex 3: group 1 gives (1 - 3).inv() = 1, ushr
                                // 31 = 0, so 8; group 3 gives (0).inv() = -1, ushr 31 = 1, so 7.
                                val slotCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
                                for (slot in 0 until slotCount) {
                                    // A low byte below 128 (top bit clear) counts as occupied;
                                    // values is read at group * 8 + slot, so group 2 slot 3 reads
                                    // index 19.
                                    if ((0xffL and word) < 128L) {
                                        (values[(groupIndex shl 3) + slot] as BenefitWebViewClient).forceRecompose = true
                                    }
                                    word = word shr 8
                                }
                                // A short group is always the last one, so the scan ends here.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    // Lookahead roots get a lookahead remeasure, other roots a normal one, and
                    // neither is requested again while already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutDelegate.lookaheadMeasurePending) {
                            LayoutNode.requestLookaheadRemeasure(root, false, 7)
                        }
                    } else if (!root.isMeasurePending()) {
                        LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            13 -> {
                val activity: ComponentActivity = captured as PagoBillsActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = KoinAccess.getKoinScope(activity)
                ViewModelResolver.resolveViewModel(
                    ActivityViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }
            // The holder is put into the string through its toString.
            14 -> "| >> parameters " + (captured as ParametersHolder) + " "
            15 -> captured as LocationTypeFragment
            16 -> {
                val manager = captured as NodeInvalidationManager
                val nodeStates = manager.nodeStates
                val pendingNodes = manager.pendingNodes
                val layoutNodeStates = manager.layoutNodeStates
                var index = 0
                // The scheduled flag is cleared before the pass starts.
                manager.scheduled = false
                // The set removes duplicates, so a node reached from several entries is
                // invalidated only once.
                val set = HashSet<TrackedNode>()
                val pendingLayoutNodes = manager.pendingLayoutNodes
                val layoutNodes = pendingLayoutNodes.items
                val layoutNodeCount = pendingLayoutNodes.size
                for (layoutIndex in 0 until layoutNodeCount) {
                    val layoutNode = layoutNodes[layoutIndex] as LayoutNode
                    // layoutNodeStates is read by the same index as pendingLayoutNodes, so both
                    // lists must stay the same length; the same holds for pendingNodes and
                    // nodeStates.
                    val nodeState = layoutNodeStates.items[layoutIndex] as NodeState
                    // Detached nodes are skipped, but their entries are still cleared below.
                    if ((layoutNode.nodes.head as Modifier).isAttached) {
                        NodeInvalidationManager.collect(layoutNode.nodes.head as Modifier, nodeState, set)
                    }
                }
                pendingLayoutNodes.clear()
                layoutNodeStates.clear()
                val nodes = pendingNodes.items
                val nodeCount = pendingNodes.size
                while (index < nodeCount) {
                    val node: Modifier = nodes[index] as TrackedNode
                    val nodeState = nodeStates.items[index] as NodeState
                    if (node.isAttached) {
                        NodeInvalidationManager.collect(node, nodeState, set)
                    }
                    index++
                }
                pendingNodes.clear()
                nodeStates.clear()
                // Invalidation runs only after every pending list has been cleared.
                for (node in set) {
                    node.invalidate()
                }
                Unit
            }
            17 -> {
                val block = captured as (Dispatchers) -> Any?
                val scope = UseStateFlowImpl.sharedScope
                block.invoke(scope)
                // The outline is rebuilt after the block runs, so it uses the shape, size, layout
                // direction and density the block left in the shared scope.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            18 -> captured as ScreenOwner
            19 -> {
                ((captured as Ref.ObjectRef<*>).element as () -> Any?).invoke()
                Unit
            }
            20 -> captured as HistoryListFragment
            21 -> KoinAccess.getKoinScope(captured as AccountInvoicesFragment).get(null, null, SessionDataStore::class)
            22 -> captured as List<*>
            23 -> {
                var items: List<*>
                try {
                    // Only an SSL peer failure is mapped to an empty list; any other exception
                    // propagates.
                    items = (captured as () -> Any?).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    items = emptyList<Any?>()
                }
                items
            }
            24 -> captured as LocationListFragment
            25 -> {
                (captured as FocusNode).requestUpdate()
                Unit
            }
            26 -> (captured as LocationIconCoordinatorFragment).provideViewModel()
            27 -> {
                val file = (captured as DataStoreHolder).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The check and the add share one lock, so two callers cannot both register the
                // same path.
                synchronized(DataStoreHolder.activeFilesLock) {
                    val activeFiles = DataStoreHolder.activeFiles
                    // Paths are compared by absolutePath. A duplicate throws, and the path that is
                    // already registered stays in activeFiles.
                    if (activeFiles.contains(absolutePath)) {
                        val message = "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        throw IllegalStateException(message)
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            28 -> {
                val navigationArgs = captured as NavigationArgs
                DeepLinkRequest(navigationArgs.route, navigationArgs.arguments)
            }
            else -> UriPattern(captured as String, null, null)
        }
    }
}

/** The fragment's view model, created on first use (kind 10). */
private fun BaseFragment<*>.requireViewModel() = createViewModel()

/**
 * Koin's Scope.get(clazz, qualifier, parameters) in the argument order kinds 7 and 21 use
 * (qualifier and parameters first, both absent).
 */
private fun org.koin.core.scope.Scope.get(qualifier: Nothing?, parameters: Nothing?, clazz: kotlin.reflect.KClass<*>): Any =
    get(clazz, qualifier, parameters)
