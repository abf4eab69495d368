package app.pago.background

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.pago.ui.components.PagoTextView
import app.util6.DimensionUtils

/** The binding of a provider list category header: one text row. */
class CategoryHeaderBinding(val title: PagoTextView) : ViewBinding {
    override fun getRoot(): PagoTextView = title
}

/** Builds a category header row (16 dp side padding, 12 dp above and below). */
object CategoryHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> CategoryHeaderBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CategoryHeaderBinding {
        val title = PagoTextView(inflater.context)
        title.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val side = DimensionUtils.dpToPx(16)
        val vertical = DimensionUtils.dpToPx(12)
        title.setPadding(side, vertical, side, vertical)
        if (attachToParent) parent!!.addView(title)
        return CategoryHeaderBinding(title)
    }
}
