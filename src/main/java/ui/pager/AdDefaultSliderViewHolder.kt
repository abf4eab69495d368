package ui.pager

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdDefaultSliderBinding
import app.media.compat.CompositeCallback

/**
 * Home list holder of the default ad slider; the listener is handed to the slider on every bind.
 */
class AdDefaultSliderViewHolder(val binding: AdDefaultSliderBinding, val widgetListener: CompositeCallback) : RecyclerView.ViewHolder(binding.root)
