package app.card2

/**
 * The host of the card settings sheet. The sheet's actions cast it back to the financials
 * payments screen, so it declares nothing itself.
 */
interface CardSettingsListener
