package app.history

/** The tracked screens a history sheet's support request can come from. */
enum class TrackScreen {
    BILL_HISTORY_INVOICE_FULL_SUPPORT,
    FREEMIUM_DETAILS_SCREEN_INVOICE_SUPPORT,
}
