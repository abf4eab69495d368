// Not built (README, "Left out of the build"): app.inbox2.ViewModelFactory's kinds 2 and its
// four-argument constructor (the navigation library's fragment navigator internals, p8/s8) and 3
// (ub0/t90, declared nowhere), moved verbatim. No caller constructs them (kind 1 is built by
// InboxDetailsSheet, kind 4 by FinancialsPaymentsFragment; the former default branch, the Auth0
// reconnect view model with its ReconnectAction, went back as kind 5 for PagoAuth0Activity).
package app.inbox2

import android.util.Log
import androidx.fragment.app.Fragment
import locationdetail.DependencyProvider
import app.inbox.InboxViewModel
import app.util6.KoinAccess

class ViewModelFactoryUnusedKinds(
    val source: Any,
    val kind: Int,
    val extra: Any?
) : () -> Any? {
    /**
     * Always builds kind 2, with the navigator as source and the fragment as extra.
     */
    constructor(
        store: p8.k,
        navigator: p8.n_2,
        fragmentManager: s8.f_2,
        fragment: Fragment
    ) : this(navigator, 2, fragment)

    override fun invoke(): Any? = when (kind) {
        2 -> {
            val navigator = source as p8.n_2
            val fragment = extra as Fragment
            // Every back-stack entry is passed on when the fragment's view model is cleared. The
            // verbose log is written only when the check allows it.
            for (entry in navigator.f.a.value as Iterable<p8.k>) {
                if (s8.f_2.n()) {
                    Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                    )
                }
                navigator.b(entry)
            }
            // Returns Unit because this kind runs for its side effect and produces no value.
            Unit
        }
        3 -> ub0.b.d(source as ub0.b, extra as t90.c_2)
    }
}
