package app.selection

/** Which list of an offer's values is in use: its cashback values or its plain offers. */
enum class OfferKind {
    CASHBACK,
    OFFER,
}
