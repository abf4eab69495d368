/*
 * Mutable holder of two optional callbacks, each null until set.
 */
package app.auth.flow

import app.card.CardFlowMapper
import freemium.viewmodel.SwitchedAction

data class CacheCallbacks(
    var getLocalDataBlock: SwitchedAction? = null,
    var afterRemoteFetchedBlock: CardFlowMapper? = null
)
