package maps.service

import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.payment.recycler.PagoRecyclerViewAdapter

/**
 * The cell manager of a [PagoRecyclerViewAdapter]: its cells, the items it shows and the conflict
 * solvers that pick a cell class when several cells take the same item class.
 */
open class MethodRequest(
    val cells: List<BaseItemDelegate>,
    val items: MutableList<BaseListItem>,
    val conflictSolvers: List<(BaseListItem) -> Class<*>?>,
    val adapter: PagoRecyclerViewAdapter,
) {

    init {
        // Each cell's position in the list is its view type; each cell knows the manager holding it.
        cells.forEachIndexed { index, cell ->
            cell.itemViewType = index
            cell.manager = this
        }
    }

    fun setItems(newItems: List<BaseListItem>) {
        items.clear()
        items.addAll(newItems)
        adapter.notifyDataSetChanged()
    }

    /** [setItems] under the name list screens give it. */
    fun submitList(newItems: List<BaseListItem>) = setItems(newItems)
}
