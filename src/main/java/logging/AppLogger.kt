package logging

import timber.log.Timber

/**
 * The app's tagged log: messages go to the device log through Timber under the caller's tag.
 */
object AppLogger {

    val logger = TaggedLogger()

    /** An untagged debug line. */
    fun log(message: String) {
        Timber.d(message)
    }

    class TaggedLogger {
        fun log(tag: String, message: String) {
            Timber.tag(tag).d(message)
        }

        fun error(tag: String, message: String) {
            Timber.tag(tag).e(message)
        }
    }
}
