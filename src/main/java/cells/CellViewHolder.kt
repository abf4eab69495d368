package cells

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.BaseItemDelegate

/**
 * A row of a [app.payment.recycler.PagoRecyclerViewAdapter]: the binding and the cell that made it.
 */
class CellViewHolder(
    val viewBinding: ViewBinding,
    val delegate: BaseItemDelegate,
) : RecyclerView.ViewHolder(viewBinding.root)
