package ui.pager

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChipsSliderBinding
import app.listener.ItemListener

/**
 * Home list holder of the chips slider; each bind wraps the listener with the widget position.
 */
class ChipsSliderViewHolder(val binding: ChipsSliderBinding, val widgetListener: ItemListener) : RecyclerView.ViewHolder(binding.root)
