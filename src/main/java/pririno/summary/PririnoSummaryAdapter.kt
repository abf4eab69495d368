/*
 * Shows each PririnoSummaryListItem as a three-text row: the title on top, the whole amount below,
 * and the cents plus currency symbol in the caption. ListAdapter keeps the current list and diffs
 * each submitted list with the callback passed in. DIFF_CALLBACK treats rows with equal titles as
 * the same row and redraws one only when any of its fields differ.
 */
package pririno.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.budget.ItemDiffCallback
import app.ui.binding.ThreeTextBinding
import com.upromania.galdenor.R

/**
 * Rows are diffed through ItemDiffCallback for PririnoSummaryListItem, so submitList updates only
 * changed rows.
 */
class PririnoSummaryAdapter(itemDiffCallback: DiffUtil.ItemCallback<PririnoSummaryListItem>) :
    ListAdapter<PririnoSummaryListItem, PririnoSummaryViewHolder>(itemDiffCallback) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PririnoSummaryListItem>() {
            // Titles act as row identity, so two rows with the same title would be matched to each
            // other during diffing.
            override fun areItemsTheSame(oldItem: PririnoSummaryListItem, newItem: PririnoSummaryListItem) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: PririnoSummaryListItem, newItem: PririnoSummaryListItem) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PririnoSummaryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ThreeTextBinding = DataBindingUtil.inflate(inflater,
            R.layout.galdenor_item_pririno_summary_item, parent, false)
        return PririnoSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PririnoSummaryViewHolder, position: Int) {
        val partner = getItem(position)
        val view: ThreeTextBinding = holder.binding
        view.titleText.text = partner.title
        view.subtitleText.text = partner.totalIntPart
        // The caption joins cents and symbol with a space, e.g. ",50" with an empty symbol gives
        // ",50 ".
        view.captionText.text = "${partner.totalDecimalsPart} ${partner.totalSymbol}"
    }
}
