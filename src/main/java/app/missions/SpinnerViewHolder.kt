/*
 * Shows a SimpleCategoriesState as a spinner. Each bind wraps every category in a
 * SimpleCategoryItem and installs a fresh CategoryArrayAdapter built with the list constructor,
 * which gives black drop-down text. It then selects the first flagged category. The
 * SpinnerItemSelectListener set in init sends user choices back through listener.
 */
package app.missions

import app.subscription.ui.CollectionUtils
import app.ui.binding.SpinnerBindingBase
import com.upromania.galdenor.R
import mission.SimpleCategoriesState
import mission.ViewState
import upplay.UpVallaNixFragment

class SpinnerViewHolder(
    val binding: SpinnerBindingBase,
    listener: UpVallaNixFragment?
): ItemViewHolder(binding.root) {
    var model: SimpleCategoriesState? = null
    var ignoreSelection = false
    /**
     * The fragment is kept only as a SimpleCategoryListener, which requires UpVallaNixFragment to
     * implement that interface.
     */
    val listener: SimpleCategoryListener? = listener

    init {
        // Set once for the holder's lifetime; bind replaces only the adapter, not this listener.
        binding.spinner.onItemSelectedListener = SpinnerItemSelectListener(this, 0)
    }

    override fun bind(state: ViewState) {
        model = state as SimpleCategoriesState
        val context = itemView.context
        val items = ArrayList<SimpleCategoryItem>()
        model!!.categories.forEach { mission ->
            items.add(SimpleCategoryItem(mission, this))
        }
        val data = CollectionUtils.toList(items)
        val adapter = CategoryArrayAdapter(R.layout.item_spinner, context, data)
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        // Raised before the adapter and selection are set, so the selection event they trigger is
        // swallowed instead of being reported as the user picking the preset category.
        ignoreSelection = true
        binding.spinner.adapter = adapter
        // Starts on the first category flagged as selected. The 0 fallback applies when none is
        // flagged, or when model or categories is null.
        binding.spinner.setSelection(
            model?.categories?.indexOfFirst { category -> category.isSelected }?.coerceAtLeast(0) ?: 0)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
