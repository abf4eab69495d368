/*
 * Supplies the card slider's pages: one CardFragment per entry in cardItems, followed by one
 * add-new tile when showAddCard is true. Each page gets its data through fragment arguments, and
 * only the add-new page is handed the listener directly.
 */
package app.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import benefits.BenefitSelectionListener
import app.finance.CardItem

class CardPagerAdapter(
    fragmentManager: FragmentManager,
    var cardItems: ArrayList<CardItem>,
    private var showAddCard: Boolean,
    private var addCardLabel: String?,
    private var addCardDisclaimer: String?,
    private val cardListener: BenefitSelectionListener
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The add-new tile adds one page after the cards, e.g. three cards with showAddCard true gives
     * four pages.
     */
    override fun getCount(): Int {
        return cardItems.size + if (showAddCard) 1 else 0
    }

    /**
     * POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so pages are
     * rebuilt from the current cardItems.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Any exception during restore is caught and printed instead of propagating to the caller.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItem(position: Int): Fragment {
        // Positions below cardItems.size are cards; the position at cardItems.size is the add-new
        // tile, which getCount includes only when showAddCard is true.
        return if (position < cardItems.size) {
            val cardItem = cardItems[position]
            CardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("argCardItem", cardItem)
                }
            }
        } else {
            // The listener is a plain field, so a fragment recreated by the framework loses it and
            // CardFragment falls back to its parent fragment.
            CardFragment().also { fragment ->
                fragment.cardListener = cardListener
                fragment.arguments = Bundle().apply {
                    putBoolean("argAddNewCardItem", true)
                    putString("argAddNewCardItemLabel", addCardLabel)
                    putString(
                        "argAddNewCardDisclaimerItem",
                        addCardDisclaimer
                    )
                }
            }
        }
    }
}
