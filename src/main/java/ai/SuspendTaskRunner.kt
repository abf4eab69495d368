@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ai

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.pago.ui.config.models.PagoColor
import okio.buffer
import okio.sink
import okio.BufferedSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutines.SuspendRoutine
import listeners.StringBuilderHelper
import app.styling.ThemeViewStyler
import app.pago.sync.CacheFileSuspendTask
import app.pago.sync.PreloadDependencies
import app.koin.BaseFragment
import java.io.FileOutputStream

/**
 * One suspend callback for several tasks. The case is picked by stateIndex, and each case casts
 * scope, source, payload and extra to its own types.
 */
class SuspendTaskRunner(
    // 'Scope' object, sometimes needed (CoroutineScope, MutableTransitionState, etc.)
    var scope: Any?,
    // Different references depending on the case (Composable variables, contexts, etc.)
    val source: Any?,
    val payload: Any?,
    val extra: Any?,
    // Index to identify the case to execute
    val stateIndex: Int
) : suspend (Any?) -> Unit {

    constructor(source: Any?, payload: Any?, extra: Any?, stateIndex: Int) :
        this(null, source, payload, extra, stateIndex)

    /**
     * Maps colorState to source, activity to payload and styler to extra for case 1. Scope stays
     * null until invoke passes it in.
     */
    constructor(activity: Activity?, colorState: MutableState<PagoColor>, styler: ThemeViewStyler) :
        this(null, colorState, activity, styler, 1)

    // Cases 0, 3 and 4 keep their own scope; the other cases take it from the argument
    fun create(argument: Any?): SuspendTaskRunner = when (stateIndex) {
        0, 3, 4 -> SuspendTaskRunner(scope, source, payload, extra, stateIndex)
        else -> SuspendTaskRunner(source, payload, extra, stateIndex).also { it.scope = argument }
    }

    override suspend fun invoke(argument: Any?) {
        create(argument).invokeSuspend()
    }

    /** Runs the case now, in the scope the runner was built with (the invoice writer). */
    fun run() = invokeSuspend()

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    fun invokeSuspend() {
        when (stateIndex) {
            0 -> {
                // Tracks the visibility of the transition and runs the callback once it has fully closed
                val payloadState = payload as MutableState<Boolean>
                val sourceState = source as State<Boolean>
                val transitionState = scope as MutableTransitionState<Boolean>

                // The transition is still moving away from its shown state while source is false,
                // so payload is marked true.
                if (transitionState.currentState && !transitionState.isIdle && !sourceState.value) {
                    payloadState.value = true
                }
                // This runs only after the transition settles hidden while source is true. Payload
                // is reset before the click action runs.
                if (!transitionState.currentState && transitionState.isIdle && sourceState.value) {
                    payloadState.value = false
                    val clickAction = extra as MutableState<() -> Unit>
                    clickAction.value.invoke()
                }
            }

            2 -> {
                // Writes the invoice PDF, then launches the follow-up work depending on whether the file exists
                val coroutineScope = scope as CoroutineScope
                val dependencies = source as PreloadDependencies
                val session = dependencies.session
                val uuid = payload as String
                val pdfContent = extra as BufferedSource

                val pdfFile = session.fileFor("INVOICE_$uuid.pdf")
                try {
                    // With append false, any earlier file with the same name is overwritten.
                    val fileOutputStream = FileOutputStream(pdfFile, false)
                    fileOutputStream.sink().buffer().use { bufferedSink ->
                        bufferedSink.writeAll(pdfContent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    pdfFile.delete()
                }

                if (pdfFile.exists()) {
                    coroutineScope.launch { CacheFileSuspendTask(1, dependencies, pdfFile).run() }
                } else {
                    coroutineScope.launch(block = SuspendRoutine(dependencies, null, 18))
                }
            }

            else -> throw IllegalArgumentException("stateIndex " + stateIndex)
        }
    }
}
