package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.list.items.BaseListItem
import binding.ViewBinder

/**
 * One kind of cell of a [app.payment.recycler.PagoRecyclerViewAdapter]: it inflates its binding
 * with [inflater] and takes the items whose class is exactly [clazz].
 */
abstract class BaseItemDelegate(
    val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
    val clazz: Class<*>,
) {

    /**
     * The adapter's view type for this cell; the cell manager numbers its cells when it is built.
     */
    var itemViewType: Int? = null

    /** The cell manager holding this cell (set when the manager is built). */
    var manager: maps.service.MethodRequest? = null

    /**
     * Binders (backgrounds, dividers) run around [bind], each at its own timing. None by default.
     */
    open fun createBinders(binding: ViewBinding, item: BaseListItem): List<ViewBinder> = emptyList()

    /** The base delegate's own decorations (none): the fallback of subclasses' [createBinders]. */
    fun getDecorations(binding: ViewBinding, item: BaseListItem): List<ViewBinder> = emptyList()

    /**
     * Fills the binding from the item; the binders made for this bind are passed along.
     */
    abstract fun bind(binding: ViewBinding, item: BaseListItem, payloads: List<Any>)

    fun bindItem(binding: ViewBinding, item: BaseListItem, binders: List<ViewBinder>) {
        bind(binding, item, binders)
    }
}
