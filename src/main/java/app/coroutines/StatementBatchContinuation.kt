/*
 * This suspend lambda has two modes, and the constructor used sets which one runs. Given table
 * names, it issues a DELETE for each table on the connection passed to invoke. Given a behavior, a
 * job, two counts and a vi.g_2, it keeps running a vi.d_2 callback until that callback yields
 * false.
 */
package app.coroutines

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos

import java.io.Serializable

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Job

class StatementBatchContinuation : suspend (Any?) -> Unit {
    /**
     * kind is 0 for the table-name constructor and 1 for the other one. invoke treats any non-zero
     * kind as the loop mode.
     */
    private val kind: Int

    private var count: Int = 0
    private val source: Any?
    private var items: Serializable? = null
    private var batchIndex: Int = 0
    private var receiver: Any? = null

    constructor(
        vkVar: vi.k,
        j1Var: Job,
        i: Int,
        i1: Int,
        originLocal: vi.g_2
    ) {
        this.kind = 1
        this.items = vkVar
        this.source = j1Var
        this.count = i
        this.batchIndex = i1
        this.receiver = originLocal
    }

    constructor(array: Array<String>) {
        this.kind = 0
        this.source = array
    }

    override suspend fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val connection = value as c9.o_2
                val tables = this.source as Array<String>
                for (table in tables) {
                    // Each table name is wrapped in backticks but otherwise inserted as given. An
                    // empty array issues no statement.
                    cz.f_2.b(connection, "DELETE FROM `$table`")
                }
            }

            else -> {
                var keepRunning: Boolean
                do {
                    val behavior = items as vi.k
                    // The job matters only when the switch map gives 1 for this behavior: an
                    // active job uses count, an inactive one uses batchIndex. Any other behavior
                    // always uses count.
                    val iterations = when (vi.b.`$SwitchMap$vi$k`[behavior.ordinal]) {
                        1 -> if ((source as Job).isActive) count else batchIndex
                        else -> count
                    }
                    val animatable = receiver as vi.g_2
                    // Int.MAX_VALUE iterations go through withInfiniteAnimationFrameNanos with
                    // flag 0. Any other count goes through B on an object taken from the coroutine
                    // context, with flag 1. The loop repeats while the result is true.
                    keepRunning = (if (iterations == Int.MAX_VALUE) {
                        withInfiniteAnimationFrameNanos(vi.d_2(animatable, iterations, 0))
                    } else {
                        x1.v_2.p(coroutineContext).B(vi.d_2(animatable, iterations, 1))
                    }) as Boolean
                } while (keepRunning)
            }
        }
    }
}
