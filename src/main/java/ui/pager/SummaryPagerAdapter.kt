/*
 * View holder for the compact cards slider, exposing its binding and widget listener to whoever
 * binds it; PAGE_TYPE_DEFAULT is 0.
 */
package ui.pager

import androidx.fragment.app.FragmentManager
import app.home.CardsSliderListener
import app.ui.binding.CardsSliderCompactBinding
import androidx.recyclerview.widget.RecyclerView

class SummaryPagerAdapter(
    val binding: CardsSliderCompactBinding, fragmentManager: FragmentManager,
    val widgetListener: CardsSliderListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val PAGE_TYPE_DEFAULT = 0
    }
}
