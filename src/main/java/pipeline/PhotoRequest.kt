package pipeline

import java.util.concurrent.Executor

/**
 * One photo asked for: its results are handed to [callback] on [executor].
 */
class PhotoRequest(@JvmField val executor: Executor, @JvmField val callback: PhotoCallback) {
    /** How many more times the capture is tried when acquiring its image fails. */
    @JvmField
    var retriesLeft = 0
}
