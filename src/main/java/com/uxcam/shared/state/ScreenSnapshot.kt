package com.uxcam.shared.state

/** Immutable snapshot of the current screen state. */
data class ScreenSnapshot(
    val screenName: String?,
    val previousScreenName: String?,
    val contextId: Long?,
    val isStable: Boolean,
    val transitionCompleteTimeNs: Long = 0L,
    val transitionOcclusionSnapshot: TransitionOcclusionSnapshot? = null
)
