/*
 * Shows card items in a horizontally snapping RecyclerView, with a TabLayout beneath acting as a
 * page indicator. setCards hands the listener and the cards to one MultiTypeAdapter, then rebuilds
 * the tabs and the TabIndicatorHelper that links the tabs to the list's scroll position. Each call
 * to setCards replaces the previous helper. In landscape the list gets side padding so
 * neighbouring items stay partly visible.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.compact

import eq.MultiTypeAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.finance.CardItem
import benefits.BenefitSelectionListener
import com.upromania.galdenor.R
import app.ui.binding.TabsBinding2
import subscription.model.MultiTypeDiffCallback
import indicator.TabIndicatorHelper
import androidx.recyclerview.widget.LinearSnapHelper

class CardsSliderCompactWidgetLayout(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet, 0) {

    val binding: TabsBinding2 = TabsBinding2.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )
    /**
     * Helper linking the tabs to the list. It is null until the first setCards and is detached
     * before each replacement.
     */
    private var indicatorHelper: TabIndicatorHelper? = null
    private val cardsAdapter: MultiTypeAdapter = MultiTypeAdapter(MultiTypeDiffCallback(18))

    init {
        with(binding.itemsList) {
            if (resources.getBoolean(R.bool.galdenor_is_landscape)) {
                clipToPadding = false

                // Same approach as the pager version, but top and bottom padding are kept. If the
                // view is not laid out yet, the padding is reapplied on every layout; otherwise it
                // is set once from the current width, for example 200 px on each side when the
                // width is 1000 px.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener { coveringView, _, _, _, _, _, _, _, _ ->
                        val wie = coveringView.width / 5
                        coveringView.setPadding(wie, coveringView.paddingTop, wie, coveringView.paddingBottom)
                    }
                } else {
                    val wie = width / 5
                    setPadding(wie, paddingTop, wie, paddingBottom)
                }
            }

            // Makes a fling come to rest with one item snapped into place, so each card lines up
            // with one indicator tab.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
            adapter = cardsAdapter
        }
    }

    fun setCards(cardSelectionListener: BenefitSelectionListener, cards: List<CardItem>) {
        // The listener goes onto the adapter as its payload before the list is submitted.
        cardsAdapter.payload = cardSelectionListener
        // A copy of the cards is submitted, typed as Any? to fit the multi-type adapter.
        cardsAdapter.submitList(ArrayList<Any?>(cards))

        setupScrollIndicator(cards)
    }

    private fun setupScrollIndicator(cards: List<CardItem>) {
        with(binding) {
            // ➡️ Curăță și reconstruiește indicatorii
            tabLayout.removeAllTabs()
            // Adds one tab per card, with empty text, so the tab count always equals the card
            // count.
            cards.forEach { _ ->
                tabLayout.newTab().apply {
                    setText("")
                    tabLayout.addTab(this)
                }
            }

            // Detaches the old helper before a new one is made, so only one helper drives the
            // tabs.
            indicatorHelper?.detach()

            // ➡️ Recreează cu date noi
            val summaryHeights = ArrayList<Int>()
            // Builds one position per card, each one higher than the one before, starting at 0.
            // Example: three cards give [0, 1, 2], so tab i maps to list item i. No cards give an
            // empty list and no tabs.
            cards.forEachIndexed { index, item ->
                if (summaryHeights.isEmpty()) {
                    summaryHeights.add(0) // Primul element are mereu 0
                } else {
                    val lastElement = summaryHeights[summaryHeights.size - 1]
                    val previousElement = lastElement + 1
                    summaryHeights.add(previousElement)
                }
            }

            indicatorHelper = TabIndicatorHelper(
                tabLayout = tabLayout,
                recyclerView = itemsList,
                itemsPositionList = summaryHeights,
            ).apply { attach() }
        }
    }
}
