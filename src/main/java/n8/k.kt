package n8

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the main settings list of the controls [x]. */
class k(itemView: View, @JvmField val x: ControlView) : RecyclerView.ViewHolder(itemView) {
    /** The row's position in its list. */
    fun b(): Int = bindingAdapterPosition
}
