package updates

import android.util.LongSparseArray
import tracking.Tracker

/**
 * Hands every entry of a batch of updates to a [Tracker], in key order.
 */
object SparseUpdates {
    @JvmStatic
    fun apply(tracker: Tracker, updates: LongSparseArray<*>) {
        for (i in 0 until updates.size()) {
            tracker.update(updates.keyAt(i), updates.valueAt(i))
        }
    }
}
