package logging

/** The push service's log: untagged debug lines to the device log through AppLogger. */
object Logs {

    @JvmField
    val logger = AppLogger
}
