package timing

/**
 * A minimum pause between two runs of the same work, in milliseconds.
 */
class Cooldown(val intervalMillis: Long)
