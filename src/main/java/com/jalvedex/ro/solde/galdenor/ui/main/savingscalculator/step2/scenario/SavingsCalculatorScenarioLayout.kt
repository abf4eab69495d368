/*
 * Displays one savings-calculator scenario as a card. bind copies a scenario response into the
 * inflated panel, hides the whole view when the scenario is null, and feeds the scenario's values
 * to a three-column grid. The selected flag and the card background are worked out again from
 * those values on each bind, and clicks are forwarded to the listener together with this view.
 * collapseExpandedSections hides the expandable section with an icon rotation and a transition on
 * the parent.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import eq.MultiTypeAdapter
import com.upromania.galdenor.R
import app.ui.binding.RecyclerPanelBinding
import app.financial.spacing.SpacingItemDecoration
import app.ui.handlers.ResultHandler
import imageloading.loadUrl
import listeners.ScenarioListener
import app.amount.SavingsCalculatorCategoryScenarioItemResponse
import spans.toSpan

class SavingsCalculatorScenarioLayout(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs, DEFAULT_FLAGS
) {
    val binding: RecyclerPanelBinding
    private val adapter: MultiTypeAdapter

    var listener: ScenarioListener? = null
    var scenario: SavingsCalculatorCategoryScenarioItemResponse? = null

    /**
     * Only bind writes this; it is true when at least one scenario value reports isSelected ==
     * true.
     */
    var selected: Boolean = false
        private set

    init {
        val inflater = LayoutInflater.from(context)
        binding = RecyclerPanelBinding.inflate(inflater, this, true)
        // Setup RecyclerView
        adapter = MultiTypeAdapter(ResultHandler(this,8))
        val recyclerView:RecyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter

        val decoration = SpacingItemDecoration()
        decoration.spacing = context.resources.getDimensionPixelSize(R.dimen.margin_half)
        recyclerView.addItemDecoration(decoration)

        // Turning off nested scrolling lets the grid lay out inside an outer scrolling parent
        // instead of scrolling on its own.
        recyclerView.isNestedScrollingEnabled = false
    }

    fun collapseExpandedSections() {
        val currentLayout = binding.clScenarioExpandedSections
        val isExpanded = currentLayout.visibility == VISIBLE

        // When the section is already hidden, nothing happens. The end action calls this method
        // again after the rotation, finds the section GONE and returns.
        if (isExpanded) {
            binding.iconOne.animate()
                .rotation(180f)
                .withEndAction { collapseExpandedSections() }
                .start()

            (parent as? ViewGroup)?.run { TransitionManager.beginDelayedTransition(this, null) }
            currentLayout.visibility = GONE
        }
    }

    fun bind(
        scenario: SavingsCalculatorCategoryScenarioItemResponse?,
        listener: ScenarioListener?
    ) {
        this.scenario = scenario
        this.listener = listener

        visibility = if (scenario != null) VISIBLE else GONE
        selected = false // Will update below

        if (scenario != null) {

            binding.apply {
                ivScenarioIcon.loadUrl(scenario.iconUrl)
                textTwo.text = scenario.title
                textOne.text = (scenario.subTitle ?: "").toSpan(
                    listOf(
                        StyleSpan(Typeface.BOLD),
                        ForegroundColorSpan(context.getColor(R.color.design_label_highlight_culture2light_orange200dark))
                    )
                )

                val isExpanded = clScenarioExpandedSections.visibility == VISIBLE
                // A null values list, or values whose isSelected is null or false, leave the
                // scenario unselected.
                val isSelected = scenario.values?.any { value -> value.isSelected == true } == true
                selected = isSelected
                // The card looks selected when a value is selected or while the expanded section
                // is showing, so an expanded card keeps the highlight.
                val backgroundDrawableId = if (isSelected || isExpanded) {
                    R.drawable.bg_savings_calculator_category_selected
                } else {
                    R.drawable.bg_savings_calculator_category_unselected
                }
                listLayout.setBackgroundResource(backgroundDrawableId)

                adapter.submitList(scenario.values)
            }
        }

        // This is set even for a null scenario; the lambda reads the listener parameter passed to
        // this call.
        setOnClickListener { listener?.onScenarioClick(this) }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
