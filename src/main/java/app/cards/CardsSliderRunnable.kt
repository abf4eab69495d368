package app.cards

import androidx.fragment.app.FragmentManager
import app.finance.CardItem
import benefits.BenefitSelectionListener
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout

/**
 * Fills a cards slider once posted (after the pager's current layout pass): its cards, whether an
 * add-card page follows them, the card to show first and the listener told about the card shown.
 * [tag] is carried for the callers that pass one; the slider does not read it.
 */
class CardsSliderRunnable(
    private val layout: CardsSliderWidgetLayout,
    private val fragmentManager: FragmentManager,
    private val cards: List<CardItem>?,
    private val showAddCard: Boolean,
    private val selectedIndex: Int?,
    private val addCardLabel: String?,
    private val listener: BenefitSelectionListener,
    private val tag: Any?,
) : Runnable {

    override fun run() {
        layout.setCards(cards, fragmentManager, showAddCard, selectedIndex, addCardLabel, listener)
    }
}
