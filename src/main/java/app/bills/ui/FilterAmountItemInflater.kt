/*
 * Inflates the filter-amount list row and builds its binding from the interval text view and the
 * range slider. The object is the function the cell code calls with a nullable parent. It requires
 * a parent and forwards to INFLATOR, which inflates, optionally attaches, and then looks up each
 * required child.
 */
package app.bills.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.bills.databinding.ListItemFilterAmountBinding
import app.pago.ui.components.PagoTextView
import com.google.android.material.slider.RangeSlider
import com.upromania.galdenor.R
import app.util5.ViewBindings as ViewLookup

/**
 * A null parent makes requireNotNull throw IllegalArgumentException before any inflation happens.
 */
object FilterAmountItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListItemFilterAmountBinding {
    /** As a cell's inflater: the list's rows are always inflated with their parent. */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListItemFilterAmountBinding =
        INFLATOR(inflater, requireNotNull(parent), attach)

    /**
     * The layout is inflated with attachToRoot false and added by hand, so itemView is always the
     * row root and never the parent. A missing child throws NullPointerException naming its
     * resource, and a root that is not a ConstraintLayout fails the cast.
     */
    val INFLATOR: (LayoutInflater, ViewGroup, Boolean) -> ListItemFilterAmountBinding = { inflater, parent, attach ->
        val itemView = inflater.inflate(R.layout.list_item_filter_amount, parent, false)
        if (attach) parent.addView(itemView)
        val interval = ViewLookup.findChildViewById(R.id.filterAmountInterval, itemView) as PagoTextView?
            ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.filterAmountInterval)}")
        val slider = ViewLookup.findChildViewById(R.id.slider, itemView) as RangeSlider?
            ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.slider)}")
        ListItemFilterAmountBinding(
            itemView as ConstraintLayout,
            interval,
            slider
        )
    }
}
