package records

/**
 * An event target and the data it is kept with: a player listener ([target]) for the video events
 * of DispatchRunnable 5 and 6, or the LiveData ([data]) a camera value is posted to (kind 20).
 */
class Entry(@JvmField val target: Any?, @JvmField val data: Any?)
