package benefits;

import app.finance.CardItem;

/**
 * Receives the card the user picks in a card slider or pager. Java, so that Kotlin implementers
 * may take the card as CardItem or CardItem?.
 */
public interface BenefitSelectionListener {

    void onCardSelected(CardItem item);

    /** The "add new card" page was tapped; listeners that offer no such page ignore it. */
    default void onAddNewCardSelected() {
    }

    /** The slider shows no card (only its add-card page); listeners that show no card's parts ignore it. */
    default void clearCards() {
    }
}
