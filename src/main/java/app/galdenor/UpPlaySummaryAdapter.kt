/*
 * Renders an account summary list made of a coins header entry and per-game rows. Each item's own
 * type field becomes the view type. onCreateViewHolder turns type 1 into a holder with
 * SummaryTextsBinding and type 2 into a holder with TitleSubtitleBinding. onBindViewHolder then
 * picks its branch from the holder's variant and casts the item and the binding to match. Any
 * other type makes onCreateViewHolder throw.
 */
package app.galdenor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.diff.ItemDiffCallback
import app.list.ListItemViewHolder
import app.list.BaseViewHolder
import app.list.CategoryAdapterBase
import subscription.model.MultiTypeDiffCallback
import app.ui.binding.SummaryTextsBinding
import app.ui.binding.TitleSubtitleBinding
import com.upromania.galdenor.R
import model.upplay.SummaryHeaderItem
import model.upplay.SummaryItem
import model.upplay.UpPlaySummaryListItem

class UpPlaySummaryAdapter(diffCallback: MultiTypeDiffCallback) : CategoryAdapterBase(diffCallback) {

    companion object {
        @JvmStatic
        val DIFF_CALLBACK = ItemDiffCallback(19)
    }

    /**
     * The type comes from the data, so any item whose type is not 1 or 2 fails when its holder is
     * created.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as UpPlaySummaryListItem
        return item.type
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val h = holder as ListItemViewHolder
        val item = getItem(position) as UpPlaySummaryListItem
        // variant 0 is the header holder, every other variant is a game row
        when (h.variant) {
            // If the holder's variant and the item's class disagree, the casts here and in the row
            // branch throw ClassCastException.
            0 -> {
                item as SummaryHeaderItem
                val headerData = item.headerData
                val expiryInfo = item.expiryInfo
                val conversionRate = item.conversionRate
                val binding = h.binding as SummaryTextsBinding
                val title = binding.titleView
                val label = binding.valueView
                val rate = binding.subtitleView
                title.text = headerData.upPlayCoinsNumber.toString()
                // Each optional text sets its visibility in both branches, since a recycled holder
                // may keep the state a previous item left. Null or empty text collapses the view
                // with GONE.
                if (!conversionRate.isNullOrEmpty()) {
                    rate.visibility = View.VISIBLE
                    rate.text = conversionRate
                } else {
                    rate.visibility = View.GONE
                }
                if (!expiryInfo.isNullOrEmpty()) {
                    label.visibility = View.VISIBLE
                    label.text = expiryInfo
                } else {
                    label.visibility = View.GONE
                }
            }
            else -> {
                item as SummaryItem
                val itemData = item.summaryItemData
                val binding = h.binding as TitleSubtitleBinding
                binding.subtitleView.text = itemData.label
                // The coin count is converted with toString as in the header, with the game's
                // label shown as the subtitle.
                binding.titleView.text = itemData.upPlayCoinsNumber.toString()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            1 -> {
                return ListItemViewHolder(DataBindingUtil.inflate<SummaryTextsBinding>(LayoutInflater.from(parent.context), R.layout.item_up_play_summary_header, parent, false) as SummaryTextsBinding)
            }
            2 -> {
                return ListItemViewHolder(DataBindingUtil.inflate<TitleSubtitleBinding>(LayoutInflater.from(parent.context), R.layout.item_up_play_summary_item, parent, false) as TitleSubtitleBinding)
            }
            else ->throw  IllegalStateException("Undefined viewType $viewType")
        }
    }

}
