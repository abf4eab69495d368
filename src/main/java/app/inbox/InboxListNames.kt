package app.inbox

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchListBinding
import eq.MultiTypeAdapter

/* The inbox list's names as its UI callback reads them. */

/** Shows [items] in the list (the adapter's new list, diffed against the current one). */
internal fun MultiTypeAdapter.q(items: List<Any?>?) = submitList(items)

/** The inbox's message list (the search list layout's list). */
internal val SearchListBinding.recycleView: RecyclerView
    get() = cookiesList
