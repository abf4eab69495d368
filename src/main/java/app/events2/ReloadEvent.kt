package app.events2

/**
 * Posted (sticky) to make the financials screens reload; [cardId] names a card to select once the
 * list is back, or is null.
 */
class ReloadEvent(val cardId: String?)
