package utils

/** The child view lookup the payment list's row inflaters use. */
typealias ViewFinder = app.util5.ViewFinder
