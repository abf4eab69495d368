/*
 * Builds a Koin view model for one of several screens, chosen by the kind code, as a no-argument
 * function that a lazy delegate can call. Kinds 0, 1 and 4 take a fragment and store the view
 * model in its host activity, so every fragment of that activity gets the same instance. Kind 5
 * takes an activity and a reconnect action that supplies the creation parameters. Codes 2, 3 and
 * all others throw.
 */
package app.inbox2

import android.util.Log
import androidx.fragment.app.Fragment
import app.auth0.reconnect.Auth0ViewModel
import app.card.FinancialsPaymentsFragment
import locationdetail.DependencyProvider
import app.inbox.InboxViewModel
import app.pago.bills.ui.auth0Reconnect.container.PagoAuth0Activity
import app.util6.KoinAccess
import app.wallet.google.GoogleWalletViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import app.auth0.reconnect.ReconnectAction
import org.koin.core.annotation.KoinInternalApi

class ViewModelFactory(
    val source: Any,
    val kind: Int,
    val extra: Any?
) : () -> Any? {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment: Fragment = source as InboxMessage3dsDetailsSheet
            // The activity comes from the DependencyProvider passed as extra, not from source; if
            // either holds another type, the cast throws ClassCastException.
            val activity = ((extra as DependencyProvider).source as InboxMessage3dsDetailsSheet).requireActivity()
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            // The activity's creation extras are used, falling back to the fragment's only when
            // they are null; the Koin scope still comes from the fragment.
            val extras = defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
            val scope = KoinAccess.getKoinScope(fragment)
            resolveViewModel(InboxViewModel::class, viewModelStore, extras = extras, scope = scope)
        }
        1 -> {
            // The inbox message sheet takes the activity's inbox view model too (InboxDetailsSheet,
            // with DependencyProvider kind 12).
            val fragment: Fragment = source as InboxDetailsSheet
            val activity = ((extra as DependencyProvider).source as InboxDetailsSheet).requireActivity()
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val extras = defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
            val scope = KoinAccess.getKoinScope(fragment)
            resolveViewModel(InboxViewModel::class, viewModelStore, extras = extras, scope = scope)
        }
        4 -> {
            val fragment: Fragment = source as FinancialsPaymentsFragment
            val activity = ((extra as DependencyProvider).source as FinancialsPaymentsFragment).requireActivity()
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val extras = defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
            val scope = KoinAccess.getKoinScope(fragment)
            resolveViewModel(GoogleWalletViewModel::class, viewModelStore, extras = extras, scope = scope)
        }
        5 -> {
            val activity = source as PagoAuth0Activity
            val action = extra as ReconnectAction
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = KoinAccess.getKoinScope(activity)
            val viewModelClass = Auth0ViewModel::class
            // Koin runs the parameters function when it builds the view model, so the reconnect
            // action is invoked then, and its result must be a ParametersHolder or the cast
            // throws.
            resolveViewModel(viewModelClass, viewModelStore, extras = defaultViewModelCreationExtras, scope = scope, parameters = { action.invoke() as ParametersHolder })
        }
        else -> throw IllegalArgumentException("Unknown view model kind: $kind")
    }
}
