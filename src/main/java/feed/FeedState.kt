package feed

/**
 * The feed's current data, handed to every card (DispatchRunnable 23).
 */
class FeedState(@JvmField val data: Any?)
