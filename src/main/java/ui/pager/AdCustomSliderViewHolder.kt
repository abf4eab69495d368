package ui.pager

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdCustomSliderBinding
import bv.AdCustomSliderListener

/**
 * Home list holder of the custom ad slider; the listener is handed to the slider on every bind.
 */
class AdCustomSliderViewHolder(val binding: AdCustomSliderBinding, val widgetListener: AdCustomSliderListener) : RecyclerView.ViewHolder(binding.root)
