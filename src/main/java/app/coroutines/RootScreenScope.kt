/*
 * Runs one of three database steps for a binding as a suspending function chosen by kind. Kind 1
 * and the fallback branch take a StepOwner, do nothing when it reports ready, and otherwise do
 * their work inside an immediate transaction; kind 1 nests a kind 0 instance so the flush runs
 * within that transaction. The fallback compares per-table observer counts with stored flags under
 * the binding's lock and opens a transaction only when some flag changed.
 */
package app.coroutines

import android.database.SQLException
import sqlite.SqliteTransaction
import java.util.concurrent.locks.ReentrantLock

// kind 0 flushes through a transaction, kind 1 refreshes inside an immediate transaction,
// kind 2 syncs the observed flags and applies the resulting changes.
class RootScreenScope(val binding: CardDetailsBaseBinding, val kind: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> CardDetailsBaseBinding.flush(binding, argument as SqliteTransaction)

            1 -> {
                val owner = argument as StepOwner
                // The caller gets the same empty set for a ready owner and for a transaction that
                // failed with SQLException.
                if (owner.isReady()) emptySet<Any?>()
                else try {
                    owner.run(TransactionType.IMMEDIATE, RootScreenScope(binding, 0)) as Set<*>
                } catch (e: SQLException) {
                    emptySet<Any?>()
                }
            }

            else -> {
                val owner = argument as StepOwner
                if (!owner.isReady()) {
                    val descriptors = binding.observedTableStates
                    // Flags are indexed with the counts' indices, so observedFlags must be at
                    // least as long as observerCounts.
                    val activeCounts = descriptors.observerCounts as LongArray
                    val lock = descriptors.lock as ReentrantLock
                    // The lock guards pendingSync and the flags; it is released in finally even if
                    // a cast or the loop throws.
                    lock.lock()
                    val changes = try {
                        if (descriptors.pendingSync) {
                            // Cleared before the comparison, so a sync requested while this pass
                            // runs sets it again for the next pass.
                            descriptors.pendingSync = false
                            val result = arrayOfNulls<AbstractImmutableList>(activeCounts.size)
                            var modified = false
                            for (i in activeCounts.indices) {
                                val wasActive = activeCounts[i] > 0L
                                val trackedActive = descriptors.observedFlags as BooleanArray
                                // A count of 3 with a false flag gives ADD and sets the flag; a
                                // count of 0 with a true flag gives REMOVE; matching values give
                                // NO_OP.
                                result[i] = if (wasActive != trackedActive[i]) {
                                    trackedActive[i] = wasActive
                                    modified = true
                                    if (wasActive) AbstractImmutableList.ADD
                                    else AbstractImmutableList.REMOVE
                                } else {
                                    AbstractImmutableList.NO_OP
                                }
                            }
                            // Null when nothing changed, so no transaction is started.
                            if (modified) result as Array<AbstractImmutableList> else null
                        } else null
                    } finally {
                        lock.unlock()
                    }
                    if (changes != null) {
                        // Runs after the lock is released, so the database work never holds the
                        // lock.
                        owner.run(
                            TransactionType.IMMEDIATE,
                            StepSequenceContinuation(changes, binding, owner),
                        )
                    }
                }
                Unit
            }
        }
    }
}
