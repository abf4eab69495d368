package app.latch

/**
 * Counts down to zero under [lock] and then completes once; a count that goes below zero records
 * [error] instead.
 */
class CountDownLatchHolder(var count: Long, private val onComplete: Runnable) {
    val lock = Any()
    var isCancelled = false
    var error: Throwable? = null

    fun complete() {
        onComplete.run()
    }
}
