/*
 * Releases the target MutexLock when invoked as a one-argument callback, ignoring the argument; id
 * 0 only unlocks, and any other id first clears the owner through ownerUpdater.
 */
package coroutines.sync

import kotlin.jvm.internal.Lambda

class CancelHandler(val target: MutexLock, waiter: LockRequest, val id: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when(id){
            0->{
                target.unlock(null)
                return Unit
            }
            else -> {
                MutexLock.ownerUpdater.set(target, null)
                target.unlock(null)
                return Unit
            }
        }
    }
}
