package sliderclicks

import android.view.View
import app.ui.binding.InfoCardBinding2
import fv.AdOfferSliderListener
import ui.adslider.AdSliderItemAdapter

/**
 * A tap on an ad offer slide: [area] 0 is the whole slide, 1 its info block, 2 its partner block.
 * The tap goes to the slider's click listener (the adapter's cachedItem) with the bound item.
 */
class SliderItemClickListener(
    private val binding: InfoCardBinding2,
    private val adapter: AdSliderItemAdapter,
    private val area: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val item = binding.mViewModel ?: return
        val listener = adapter.cachedItem as? AdOfferSliderListener ?: return
        when (area) {
            0 -> listener.onItemAction(item, binding.mCachedId ?: 0)
            1 -> listener.onItemLoaded(item)
            else -> listener.onItemDragged(item)
        }
    }
}
