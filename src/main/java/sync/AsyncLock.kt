package sync

/** A suspending lock (lock / unlock(owner)). */
typealias AsyncLock = kotlinx.coroutines.sync.Mutex
