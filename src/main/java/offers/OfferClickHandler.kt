package offers

/**
 * Kept by the home offers slider holder; the slider's rows handle their own clicks.
 */
class OfferClickHandler(val kind: Int)
