package app.diff

/** The play summary list's row diff (MultiTypeDiffCallback type 19: summary rows). */
typealias ItemDiffCallback = subscription.model.MultiTypeDiffCallback
