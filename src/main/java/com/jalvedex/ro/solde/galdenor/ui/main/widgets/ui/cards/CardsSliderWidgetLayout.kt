/*
 * Shows a list of card items in a ViewPager and tells a BenefitSelectionListener which card is on
 * screen. setCards builds a CardPagerAdapter and stores it in cardsData and the listener in
 * cardsAdapter. The page-change callback set up in init and getCurrentShowingCard both read those
 * two fields to turn the pager's current page index into a card. setCards must run before either
 * of them can report a card. In landscape the pager gets side padding so that the neighbouring
 * pages show at the edges.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.finance.CardItem
import app.cards.CardPagerAdapter
import benefits.BenefitSelectionListener
import com.upromania.galdenor.R
import app.ui.binding.TabsBinding

class CardsSliderWidgetLayout(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet, 0) {
    val binding: TabsBinding = TabsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Receives card selections from the page-change callback. It is only set by setCards, so
     * swipes before that call report nothing.
     */
    var cardsAdapter: BenefitSelectionListener? = null
    /**
     * Adapter currently on the pager. Its cardItems turn a page index into a card, and an index
     * past its end gives no card.
     */
    var cardsData: CardPagerAdapter? = null

    init {
        if (resources.getBoolean(R.bool.galdenor_is_landscape)) {
            with(binding.viewPager) {
                // With clipToPadding off, the neighbouring pages are drawn into the side padding
                // instead of being cut off at it.
                clipToPadding = false
                // Keeps two pages on each side of the current one alive, so the peeking neighbours
                // are already built.
                offscreenPageLimit = 2
                pageMargin = resources.getDimensionPixelSize(R.dimen.margin_normal)

                // Before the first layout the width is not yet known, so the padding comes from a
                // layout listener, which applies it again on every later layout. If the view is
                // already laid out, the padding is set once here. Example: a width of 1000 px
                // gives 200 px on each side, leaving a 600 px page.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener { coveringView, _, _, _, _, _, _, _, _ ->
                        val wie = coveringView.width / 5
                        coveringView.setPadding(wie, 0, wie, 0)
                    }
                } else {
                    setPadding(width / 5, 0, width / 5, 0)
                }
            }
        }

        // Removes any page listeners already on the pager, so only the callback added below
        // reports selections.
        binding.viewPager.clearOnPageChangeListeners()

        binding.viewPager.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(currentState: Int) {
                    // Reads currentItem when the scroll state turns to SETTLING. getOrNull means a
                    // page index with no entry in cardItems reports nothing instead of throwing.
                    if (currentState == ViewPager.SCROLL_STATE_SETTLING) {
                        cardsData?.cardItems?.getOrNull(binding.viewPager.currentItem)?.let {
                            cardsAdapter?.onCardSelected(it)
                        }
                    }
                }
            },
        )
    }

    /**
     * Shows cards (with a trailing add-card page when showAddCard), moves to selectedIndex when it
     * points at a card, else to the first page, and reports the card shown first to listener (or
     * that it shows none, after the last card went).
     */
    fun setCards(
        cards: List<CardItem>?,
        fragmentManager: FragmentManager,
        showAddCard: Boolean,
        selectedIndex: Int?,
        addCardLabel: String?,
        listener: BenefitSelectionListener,
    ) {
        cardsAdapter = listener
        val pagerAdapter = CardPagerAdapter(fragmentManager, ArrayList(cards.orEmpty()), showAddCard, addCardLabel, null, listener)
        cardsData = pagerAdapter
        binding.viewPager.adapter = pagerAdapter
        // Example: with 3 cards, a selectedIndex of 1 stays 1, while 5 or null fall back to 0.
        // With no cards the index is 0, getOrNull then yields null, and clearCards runs.
        val index = selectedIndex?.takeIf { it in pagerAdapter.cardItems.indices } ?: 0
        binding.viewPager.currentItem = index
        pagerAdapter.cardItems.getOrNull(index)?.let { listener.onCardSelected(it) } ?: listener.clearCards()
    }

    fun getCurrentShowingCard(): CardItem? {
        // Returns null when setCards has not run yet or the list is empty.
        if (cardsData?.cardItems.isNullOrEmpty()) {
            return null
        }

        // A page past the last card gives null. Example: with 2 cards and currentItem 2, there is
        // no card to return.
        return if (binding.viewPager.currentItem < (cardsData?.cardItems?.size ?: 0)) {
            cardsData?.cardItems?.get(binding.viewPager.currentItem)
        } else {
            null
        }
    }
}
