package velocity

/**
 * Tracks a pointer's positions on both axes to estimate its velocity when it is released;
 * [lastTimestamp] is the time of the last recorded change (0 after a reset).
 */
class PlanarVelocityTracker {
    val xTracker = AxisVelocityTracker()
    val yTracker = AxisVelocityTracker()
    var lastTimestamp: Long = 0L
}

/** One position of a pointer on one axis, at [time] (ms). */
class AxisSample(val time: Long, val value: Float)

/**
 * The last [SAMPLE_COUNT] positions of a pointer on one axis, in a ring ([index] is the next slot).
 * The velocity is the distance covered over the samples of the last [HORIZON_MS] ms, per second.
 */
class AxisVelocityTracker {
    val samples: Array<AxisSample?> = arrayOfNulls(SAMPLE_COUNT)
    var index: Int = 0

    fun add(time: Long, value: Float) {
        samples[index] = AxisSample(time, value)
        index = (index + 1) % SAMPLE_COUNT
    }

    /** The velocity in px/s, within -[maximum]..[maximum]; 0 with fewer than two recent samples. */
    fun calculate(maximum: Float): Float {
        val newest = samples[(index - 1 + SAMPLE_COUNT) % SAMPLE_COUNT] ?: return 0f
        var oldest = newest
        for (step in 2..SAMPLE_COUNT) {
            val sample = samples[(index - step + SAMPLE_COUNT) % SAMPLE_COUNT] ?: break
            if (newest.time - sample.time > HORIZON_MS) break
            oldest = sample
        }
        val elapsed = newest.time - oldest.time
        if (elapsed <= 0L) return 0f
        val velocity = (newest.value - oldest.value) * 1000f / elapsed
        return velocity.coerceIn(-maximum, maximum)
    }

    companion object {
        const val SAMPLE_COUNT = 20
        const val HORIZON_MS = 100L
    }
}
