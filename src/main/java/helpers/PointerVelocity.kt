package helpers

import androidx.compose.ui.input.pointer.PointerInputChange
import velocity.PlanarVelocityTracker

/** Feeds pointer changes into a [PlanarVelocityTracker]. */
object PointerVelocity {
    /**
     * Records the change's position, shifted by [offset] (an x/y pair packed as two float bit
     * patterns, high word x), at the change's time.
     */
    fun addChange(tracker: PlanarVelocityTracker, change: PointerInputChange, offset: Long) {
        val dx = Float.fromBits((offset ushr 32).toInt())
        val dy = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        tracker.xTracker.add(change.uptimeMillis, change.position.x + dx)
        tracker.yTracker.add(change.uptimeMillis, change.position.y + dy)
        tracker.lastTimestamp = change.uptimeMillis
    }
}
