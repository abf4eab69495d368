package sync

import kotlinx.coroutines.sync.Mutex

/** Creates suspending locks. */
object Locks {
    /** A new unlocked lock. */
    @JvmStatic
    fun newLock(): AsyncLock = Mutex()
}
