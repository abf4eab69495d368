package overlay

/** The offer details sheet's tutorial showcase (OfferDetailsFragment.bottomSheet). */
typealias OverlayView = xw.g_2
