/*
 * Holds the latest ScreenSnapshot in an AtomicReference, so each read sees one whole snapshot.
 * update records screen names, context id and stability. A stable update stamps the current
 * nanoTime and keeps any transition snapshot already held. current hides previousScreenName and
 * the transition snapshot once a stable state is older than 0.5 s, without changing what is
 * stored. clear resets to an empty, unstable snapshot.
 */
package com.uxcam.shared.state

import java.util.concurrent.atomic.AtomicReference

class OcclusionScreenState {
    private val currentState = AtomicReference(
        ScreenSnapshot(
            screenName = null,
            previousScreenName = null,
            contextId = null,
            isStable = false
        )
    )

    fun current(): ScreenSnapshot {
        val snapshot = currentState.get()

        // Clear previousScreenName/snapshot after the transition animation completes
        if (snapshot.transitionCompleteTimeNs > 0 && snapshot.isStable &&
            System.nanoTime() - snapshot.transitionCompleteTimeNs > TRANSITION_ANIMATION_TIMEOUT_NS
        ) {
            return snapshot.copy(
                previousScreenName = null,
                transitionOcclusionSnapshot = null
            )
        }

        return snapshot
    }

    fun update(
        screenName: String?,
        previousScreenName: String?,
        contextId: Long?,
        isStable: Boolean,
        transitionSnapshot: TransitionOcclusionSnapshot? = null
    ) {
        // Reading through current() means an expired transition snapshot counts as absent, so a
        // stable update then takes the supplied one.
        val existing = current()
        // Each stable update restarts the 0.5 s window. A value of 0 turns off expiry in
        // current().
        val endedAtNs = if (isStable) System.nanoTime() else 0L

        val finalSnapshot = if (isStable) {
            // When stable, keep the snapshot already held and fall back to the
            // supplied one only if none is held.
            existing.transitionOcclusionSnapshot ?: transitionSnapshot
        } else {
            // Not stable: record the supplied snapshot.
            transitionSnapshot
        }

        currentState.set(
            ScreenSnapshot(
                screenName = screenName,
                previousScreenName = previousScreenName,
                contextId = contextId,
                isStable = isStable,
                transitionCompleteTimeNs = endedAtNs,
                transitionOcclusionSnapshot = finalSnapshot
            )
        )
    }

    fun clear() {
        currentState.set(
            ScreenSnapshot(
                screenName = null,
                previousScreenName = null,
                contextId = null,
                isStable = false
            )
        )
    }

    companion object {
        // 0.5 seconds in nanoseconds
        private const val TRANSITION_ANIMATION_TIMEOUT_NS = 500_000_000L
    }
}
