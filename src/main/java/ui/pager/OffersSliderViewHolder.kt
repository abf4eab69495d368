package ui.pager

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractOffersSliderBinding
import offers.OfferClickHandler

/**
 * Home list holder of the offers slider.
 */
class OffersSliderViewHolder(val binding: AbstractOffersSliderBinding, val widgetListener: OfferClickHandler) : RecyclerView.ViewHolder(binding.root)
