/*
 * Runs coroutines from Compose or from blocking code.
 */
package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

@Composable
internal fun <T> Flow<T>.collectInComposable(block: suspend (T) -> Unit) {
    val coroutine: suspend CoroutineScope.() -> Unit = remember(this, block) {
        { this@collectInComposable.collect { block(it) } }
    }
    // The remembered lambda is both the effect key and its body, so collection restarts when the
    // flow or block changes.
    LaunchedEffect(coroutine, coroutine)
}

internal fun runBlockingInterruptible(block: suspend CoroutineScope.() -> Any?): Any? {
    // Clears a pending interrupt so runBlocking does not fail on a stale one.
    Thread.interrupted()
    return runBlocking(EmptyCoroutineContext) { block() }
}
