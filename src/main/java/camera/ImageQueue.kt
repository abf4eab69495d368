package camera

import cameraimpl.FrameReader

/**
 * The readers whose new frames still wait to be acquired, in arrival order; [pendingCount] counts
 * the frames announced so far and is guarded by [lock].
 */
class ImageQueue {
    @JvmField
    val lock = Any()
    @JvmField
    var pendingCount = 0
    private val readers = ArrayDeque<FrameReader>()

    fun enqueue(reader: FrameReader) {
        synchronized(lock) {
            readers.addLast(reader)
        }
    }

    /** The oldest waiting reader, or null when none waits. */
    fun poll(): FrameReader? = synchronized(lock) { readers.removeFirstOrNull() }
}
