/*
 * A FrameLayout that shows up to six benefit options in fixed grid slots and tracks which one is
 * selected. setOptions copies the list, clamps the requested index, rebuilds the grid if the
 * column count changes, fills the slots and then calls selectOption. selectOption repaints the
 * slot backgrounds, shows or hides the footer description and notifies the listener. The click
 * listeners, selectOption and setOptions all share one mapping from option index to slot: 0 to
 * itemThree, 1 to itemSix, 2 to itemFive, 3 to itemTwo, 4 to itemOne and 5 to itemFour.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.databinding.DataBindingUtil
import options.OptionClickListener
import app.options.OptionItem
import options.OptionSelectionListener
import app.ui.binding.BenefitGridBinding
import com.upromania.galdenor.R

public class GaldeNorPririnoBenefitOptionSelectorLayout : FrameLayout {

	public var listener: OptionSelectionListener? = null
	public val binding: BenefitGridBinding
	/**
	 * -1 means no selection: selectOption then highlights no slot, hides the footer and passes a
	 * null item to the listener.
	 */
	public var selectedIndex: Int = -1
	public var options: ArrayList<OptionItem> = ArrayList()

	public constructor(context: Context, attributes: AttributeSet?) : super(context, attributes, 0) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.galdenor_widget_pririno_benefit_option_selector, this, true)

		// Each index here must match the branches in selectOption and setOptions, so that a click
		// on a slot refers to the option drawn in it.
		binding.itemOne.container.setOnClickListener(OptionClickListener(this, index = 4))
		binding.itemTwo.container.setOnClickListener(OptionClickListener(this, index = 3))
		binding.itemThree.container.setOnClickListener(OptionClickListener(this, index = 0))
		binding.itemFour.container.setOnClickListener(OptionClickListener(this, index = 5))
		binding.itemFive.container.setOnClickListener(OptionClickListener(this, index = 2))
		binding.itemSix.container.setOnClickListener(OptionClickListener(this, index = 1))
	}

	public fun selectOption(index: Int) {
		selectedIndex = index

		with(binding) {
			// Every slot is reset to unselected first, so only the slot matching index ends up
			// highlighted; an index with no branch, such as -1, leaves none highlighted.
			itemOne.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_unselected)
			itemTwo.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_unselected)
			itemThree.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_unselected)
			itemFour.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_unselected)
			itemFive.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_unselected)
			itemSix.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_unselected)

			when (index) {
				4 -> itemOne.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_selected)
				3 -> itemTwo.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_selected)
				0 -> itemThree.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_selected)
				5 -> itemFour.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_selected)
				2 -> itemFive.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_selected)
				1 -> itemSix.container.setBackgroundResource(R.drawable.bg_pririno_benefit_option_selected)
			}

			// A negative index gives null, which the empty check below treats as no description,
			// so the footer is hidden.
			val description = if (index >= 0) options[index].optionDescription else null
			if (description.isNullOrEmpty()) {
				footerText.visibility = View.GONE
			} else {
				footerText.visibility = View.VISIBLE
				footerText.setTextKey(description)
			}

			// getOrNull returns null for a negative selectedIndex, so the listener gets (-1, null)
			// when nothing is selected.
			listener?.onOptionSelected(selectedIndex, options.getOrNull(selectedIndex))
		}
	}

	public fun setOptions(listener: OptionSelectionListener?, options: List<OptionItem>, selectedIndex: Int, columnCount: Int) {
		// Copying into a new ArrayList keeps later changes to the caller's list from reaching this
		// view.
		this.options = ArrayList(options)
		// An index past the end falls back to 0, or to -1 when there are no options; for example,
		// index 7 with 3 options selects option 0. Negative indexes are kept as given.
		this.selectedIndex = if (selectedIndex >= options.size) (if (options.isEmpty()) -1 else defaultIndex) else selectedIndex
		this.listener = listener

		binding.run {
			// The grid is rebuilt only when the column count differs. Its children are collected
			// first because removeAllViews detaches them.
			if (grid.columnCount != columnCount) {
				val views = mutableListOf<View>().apply {
					val childrenCount = grid.childCount
					for (index in 0 until childrenCount) add(grid.getChildAt(index))
				}

				// Re-add the children so they are laid out with the new column count
				grid.run {
					removeAllViews()
					this.columnCount = columnCount

					views.forEach { view ->
						view.layoutParams = GridLayout.LayoutParams().apply {
							// A width of 0 with column weight 1 makes the children in a row share
							// its width equally.
							width = 0
							columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
						}
						grid.addView(view)
					}
				}
			}

			// All slots are hidden first, so slots past options.size stay hidden; for example,
			// with 3 options only itemThree, itemSix and itemFive are shown.
			arrayOf(itemThree, itemSix, itemFive, itemTwo, itemOne, itemFour).forEach { it.root.visibility = View.GONE }

			options.forEachIndexed { index, item ->

				when (index) {
					4 -> itemOne.run {
						root.visibility = View.VISIBLE
						icon.setImageResource(item.optionIcon).also {
							val title = item.optionLabel
							val subtitle = item.optionShortDescription
							titleView.setTextKey(title)
							// The subtitle row is hidden when the text is null or empty, but its
							// text key is still set.
							subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
							subtitleView.setTextKey(subtitle)
						}
					}

					3 -> itemTwo.run {
						root.visibility = View.VISIBLE
						icon.setImageResource(item.optionIcon).also {
							val title = item.optionLabel
							val subtitle = item.optionShortDescription
							titleView.setTextKey(title)
							subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
							subtitleView.setTextKey(subtitle)
						}
					}

					0 -> itemThree.run {
						root.visibility = View.VISIBLE
						icon.setImageResource(item.optionIcon).also {
							val title = item.optionLabel
							val subtitle = item.optionShortDescription
							titleView.setTextKey(title)
							subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
							subtitleView.setTextKey(subtitle)
						}
					}

					5 -> itemFour.run {
						root.visibility = View.VISIBLE
						icon.setImageResource(item.optionIcon).also {
							val title = item.optionLabel
							val subtitle = item.optionShortDescription
							titleView.setTextKey(title)
							subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
							subtitleView.setTextKey(subtitle)
						}
					}

					2 -> itemFive.run {
						root.visibility = View.VISIBLE
						icon.setImageResource(item.optionIcon).also {
							val title = item.optionLabel
							val subtitle = item.optionShortDescription
							titleView.setTextKey(title)
							subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
							subtitleView.setTextKey(subtitle)
						}
					}

					1 -> itemSix.run {
						root.visibility = View.VISIBLE
						icon.setImageResource(item.optionIcon).also {
							val title = item.optionLabel
							val subtitle = item.optionShortDescription
							titleView.setTextKey(title)
							subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
							subtitleView.setTextKey(subtitle)
						}
					}

					else -> { /* Only six option slots exist */ }
				}
			}
		}

		// This is called last, so the highlight, footer and listener callback reflect the new
		// options and the clamped index.
		selectOption(this.selectedIndex)
	}

	public companion object {
		/**
		 * This is the fallback selection when the requested index is past the end of a non-empty
		 * list.
		 */
		private const val defaultIndex = 0
	}


}
