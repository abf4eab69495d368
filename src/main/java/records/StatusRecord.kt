package records

/**
 * A record carrying a numeric [status]; DispatchingFunction kind 13 tests it for anything but 2.
 */
class StatusRecord(@JvmField val status: Int)
