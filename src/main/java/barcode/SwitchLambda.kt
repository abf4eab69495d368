/*
 * Wraps one captured value in a zero-argument function whose result is picked by an integer kind.
 * Some kinds only cast the captured object and return it. Others read a pager page, resolve a
 * SessionDataStore or ActivityViewModel through Koin for a fragment or activity, run a nested
 * function, or register a DataStore file. Each call to invoke runs the chosen branch again, so
 * kinds with side effects (19, 25 and 27) act on every call.
 */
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
import app.account.invoices.AccountInvoicesFragment
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import app.util6.KoinAccess
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.navigation.NavDeepLink
import androidx.compose.foundation.pager.PagerState
import org.koin.core.parameter.ParametersHolder
import resolver.ViewModelResolver
import app.galdenor.sheet.GaldeNorBottomSheetFragment as ScopedFragment
import app.secure.SessionDataStore
import viewmodel.ActivityViewModel

/** Zero-argument function whose behaviour is selected by [id], acting on [captured]. */
class SwitchLambda(
    @JvmField val captured: Any?,
    @JvmField val id: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Wraps a plain function as kind 23, so invoking it calls block and returns an empty list if
     * that call throws SSLPeerUnverifiedException.
     */
    constructor(block: () -> Any?) : this(block, 23)

    /**
     * The suppression covers the unchecked function-type casts in kinds 19 and 23 and the List
     * cast in kind 23.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // If the captured value has the wrong type for its kind, a ClassCastException is thrown
        // when invoke runs, not when the object is built.
        return when (id) {
            0 -> captured as BarcodeInfoFragment
            1 -> captured as SyncAccountFragment
            2 -> captured as DigiNoConsentIntroFragment
            // currentPage is read when invoke runs, so repeated calls follow the pager as it
            // moves.
            4 -> (captured as PagerState).currentPage
            6 -> captured as MainScreenFragment
            // Kinds 7 and 21 resolve SessionDataStore from the Koin scope of the given fragment,
            // with no qualifier or parameters, through the argument-reordering helper below.
            7 -> KoinAccess.getKoinScope(captured as ScopedFragment).get(null, null, SessionDataStore::class)
            8 -> {
                // Kinds 8, 9 and 13 differ only in the activity type they cast to. Each passes the
                // activity's viewModelStore, its default creation extras and its Koin scope to
                // ViewModelResolver, with null for the other two arguments.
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
            13 -> {
                val activity: ComponentActivity = captured as PagoBillsActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = KoinAccess.getKoinScope(activity)
                ViewModelResolver.resolveViewModel(
                    ActivityViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }
            // Builds a text label from the holder's string form, e.g. "| >> parameters X " with a
            // trailing space.
            14 -> "| >> parameters " + (captured as ParametersHolder) + " "
            15 -> captured as LocationTypeFragment
            // Calls whatever function the reference holds when invoke runs, not when the object
            // was built, then returns Unit and drops that function's result.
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
                    // Only SSLPeerUnverifiedException turns into an empty list. Any other
                    // exception propagates, and so does the ClassCastException if the result is
                    // not a List.
                    items = (captured as () -> Any?).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    items = emptyList<Any?>()
                }
                items
            }
            // Any id without its own branch, such as 3 or 5, skips this and falls to the last
            // case, which needs a String and builds a NavDeepLink from it.
            24 -> captured as LocationListFragment
            25 -> {
                (captured as FocusNode).requestUpdate()
                Unit
            }
            27 -> {
                // produceFile runs again on every invoke, so each call checks and registers the
                // path afresh.
                val file = (captured as DataStoreHolder).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The contains check and the add run under the shared lock, so two concurrent
                // registrations of the same absolute path cannot both pass. The second one throws
                // IllegalStateException.
                synchronized(DataStoreHolder.activeFilesLock) {
                    val activeFiles = DataStoreHolder.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        val message = "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        throw IllegalStateException(message)
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            else -> NavDeepLink(captured as String, null, null)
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
