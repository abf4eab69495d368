/*
 * Wraps a suspend lambda so that run() invokes it in the caller's coroutine.
 */
package app.ui.callbacks2

class SuspendBlockLambda(
    private val block: suspend () -> Unit
) {

    suspend fun run() {
        block.invoke()
    }
}
