package ui.pager

import androidx.fragment.app.FragmentManager
import app.home.PaymentItemClickListener
import app.ui.binding.CardsSliderCompactBinding
import recycler.BaseViewHolder

/**
 * Despite the name, this is a view holder bound to a compact cards slider layout.
 */
class SummaryPagerAdapter(
    private val binding: CardsSliderCompactBinding, fragmentManager: FragmentManager,
    private val callback: PaymentItemClickListener
) : BaseViewHolder(binding.root) {
    companion object {
        const val PAGE_TYPE_DEFAULT = 0
    }
}
