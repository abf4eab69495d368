package app.payment.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.BindTiming
import cells.CellViewHolder
import errors.RecyclerCellException
import maps.service.MethodRequest
import app.list.items.BaseListItem

class PagoRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var cellManager = MethodRequest(ArrayList(), ArrayList(), ArrayList(), this)
        set(value) {
            // A screen whose view is made again (back to it) builds a new, empty manager for this
            // adapter, after its list was handed over: the rows shown so far stay.
            if (value.items.isEmpty()) value.items.addAll(field.items)
            field = value
        }

    /** The cell manager, which holds the shown items (its submitList replaces them). */
    val differ: MethodRequest get() = cellManager

    /** Shows [items] in place of the current ones. */
    fun submitList(items: List<BaseListItem>) = cellManager.setItems(items)

    override fun getItemViewType(position: Int): Int {
        val item = cellManager.items[position]
        val cells = cellManager.cells

        // Cells match on the item's exact runtime class, so an item whose class only subclasses a
        // cell's dataClass finds no cell.
        val avail = cells.filter { it.clazz == item.javaClass }

        return when {
            avail.isEmpty() -> throw RecyclerCellException("No cell with data type ${item.javaClass}", null)
            avail.size == 1 -> avail[0].itemViewType
                ?: throw RecyclerCellException("View type is not yet initialized", null)

            else -> {
                // Several cells accept this data type: the first solver that picks a cell class decides.
                for (solver in cellManager.conflictSolvers) {
                    val forcedCellType = solver(item)
                    if (forcedCellType != null) {
                        // Throws if the solver returns a class that no registered cell has.
                        val forcedCell = cells.first { it.javaClass == forcedCellType }
                        return forcedCell.itemViewType
                            ?: throw RecyclerCellException("View type is not yet initialized", null)
                    }
                }
                throw RecyclerCellException("No conflict solver returned a PagoRecyclerViewCell class", null)
            }
        }
    }

    override fun getItemCount(): Int = cellManager.items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type must be one returned by getItemViewType. An unknown one throws below.
        val cell = cellManager.cells.firstOrNull { it.itemViewType == viewType }
        val viewHolder = if (cell == null) {
            null
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            val viewBinding = cell.inflater(layoutInflater, parent, false)
            CellViewHolder(viewBinding, cell)
        }

        return viewHolder ?: throw RecyclerCellException("No cell with view type $viewType", null)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever returns CellViewHolder, so this cast holds.
        holder as CellViewHolder

        val element = cellManager.items[position]

        val delegate = holder.delegate
        val binding = holder.viewBinding

        val binders = delegate.createBinders(binding, element)

        val bindersByTiming = binders.groupBy { it.timing }

        // PRE_BIND binders run before bindItem and POST_BIND binders after it. Binders with any
        // other timing are only handed to bindItem.
        for (binder in bindersByTiming[BindTiming.PRE_BIND].orEmpty()) {
            binder.bind(element)
        }
        delegate.bindItem(binding, element, binders)
        for (binder in bindersByTiming[BindTiming.POST_BIND].orEmpty()) {
            binder.bind(element)
        }
    }
}
