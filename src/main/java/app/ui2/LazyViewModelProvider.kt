/*
 * Acts as the initializer for BaseFragment's two lazy view models. Id 0 returns the fragment's own
 * from createViewModel. Any other id returns the InboxViewModel held in the host activity's store,
 * so all fragments of that activity share one instance.
 */
package app.ui2

import app.inbox.InboxViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class LazyViewModelProvider(val fragment: BaseFragment<*>, val id: Int) : () -> Any? {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any? {
        when (id) {
            0 -> return fragment.createViewModel()
            else -> {
                // Resolves the view model shared with the host activity
                val owner = fragment.requireActivity()
                val viewModelStore = owner.viewModelStore
                val extras = owner.defaultViewModelCreationExtras
                    ?: fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return resolveViewModel(InboxViewModel::class, viewModelStore, extras = extras, qualifier = null, scope = scope, parameters = null)
            }
        }
    }
}
