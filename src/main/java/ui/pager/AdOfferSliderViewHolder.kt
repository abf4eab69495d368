package ui.pager

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdOfferSliderBinding
import fv.AdOfferSliderListener

/**
 * Home list holder of the ad offer slider; each bind wraps the listener with the widget position.
 */
class AdOfferSliderViewHolder(val binding: AdOfferSliderBinding, val widgetListener: AdOfferSliderListener) : RecyclerView.ViewHolder(binding.root)
