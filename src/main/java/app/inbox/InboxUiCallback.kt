/*
 * Applies view model values to the fragment's UI: mode 0 takes a message list and switches between
 * the list and the empty view, and every other mode takes a search query and decides whether to
 * start a search.
 */
package app.inbox

import android.view.View
import app.ui.binding.SearchListBinding

class InboxUiCallback(private val fragment: InboxFragment, private val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(param1: Any?): Any? {
        val p1 = param1
        when (mode) {
            0 -> {
                val messages = p1 as List<galdenor.inbox.InboxMessageItem>?
                val binding = fragment.binding as SearchListBinding
                binding.refreshLayout.isRefreshing = false
                fragment.inboxAdapter.q(messages)
                // A null or empty list makes the toolbar root visible as the empty state and hides
                // the list.
                val isEmpty = messages.isNullOrEmpty()
                (fragment.binding as SearchListBinding).toolbarLayout.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                (fragment.binding as SearchListBinding).recycleView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                return Unit
            }

            else -> {
                // A null or empty query reloads the unfiltered inbox; one or two characters do
                // nothing, so "ab" keeps the current results while "abc" starts a search.
                val query = p1 as String?
                if (query.isNullOrEmpty()) {
                    (fragment.viewModel as InboxViewModel).search(null)
                } else if (query.length >= 3) {
                    (fragment.viewModel as InboxViewModel).search(query)
                }
                return Unit
            }

        }
    }

}
