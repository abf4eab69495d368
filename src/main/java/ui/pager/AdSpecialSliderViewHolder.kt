package ui.pager

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SliderBaseBinding
import ads.AdSpecialClickListener

/**
 * Home list holder of the special ad slider; the listener is handed to the slider on every bind.
 */
class AdSpecialSliderViewHolder(val binding: SliderBaseBinding, val widgetListener: AdSpecialClickListener) : RecyclerView.ViewHolder(binding.root)
