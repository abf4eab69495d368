package eventlog

/**
 * Maps a log level's ordinal (verbose, debug, info, warn, error) to the branch that picks its
 * output: 1 debug, 2 error, 3 warn, 4 info, anything else verbose.
 */
object CardDetailsBaseBinding {
    @JvmField
    val levelSwitch = intArrayOf(0, 1, 4, 3, 2)
}
