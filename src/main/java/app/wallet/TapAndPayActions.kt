package app.wallet

/** What the card settings sheet asks the Google wallet to do with a tokenized card. */
enum class TapAndPayActions {
    /** Make the card the wallet's default card. */
    SET_ACTIVE_CARD
}
