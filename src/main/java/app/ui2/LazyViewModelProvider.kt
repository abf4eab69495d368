package app.ui2

import app.inbox.InboxViewModel

/**
 * Id 0 builds the fragment's own view model through createViewModel. Any other id resolves
 * InboxViewModel from the activity's store, so all fragments of one activity share it.
 */
class LazyViewModelProvider(val fragment: BaseFragment, val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            0 -> return fragment.createViewModel()
            else -> {
                // Resolves the view model shared with the host activity
                val owner = fragment.requireActivity()
                val viewModelStore = owner.viewModelStore
                // The activity's extras are preferred. The fragment's extras are used only when
                // those are null.
                val extras = owner.defaultViewModelCreationExtras
                    ?: fragment.defaultViewModelCreationExtras
                val scope = xy.x7_2.a(fragment)
                return a90.o_2.j(InboxViewModel::class, viewModelStore, extras, null, scope, null) as InboxViewModel?
            }
        }
    }
}
