package logging

import timber.log.Timber

/**
 * The bills SDK's log: lines go to the device log through Timber. tag sets the tag of the next
 * line only, as Timber.tag does.
 */
object PagoLogger {

    /** The same logger, for callers that hold it as a value. */
    val instance: PagoLogger
        get() = this

    fun tag(tag: String) {
        Timber.tag(tag)
    }

    /** A debug line. */
    fun log(message: String) {
        Timber.d(message)
    }

    fun d(message: String) {
        Timber.d(message)
    }

    fun w(message: String) {
        Timber.w(message)
    }

    fun e(message: String) {
        Timber.e(message)
    }
}
