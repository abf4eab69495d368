package intro

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The intro screens: the steps the repository sends, the answers of each step. */
class IntroViewModel(
    val introRepository: Repository,
    val preferences: Preferences,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    val steps = MutableStateFlow<Any?>(null)
    val results = MutableSharedFlow<Pair<String?, Any?>>(extraBufferCapacity = 16)
    val introFinished = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Hands a step's answer on; [stepId] may be null. */
    fun handleResult(stepId: String?, payload: Any?) {
        results.tryEmit(stepId to payload)
    }

    interface Repository {
        /** The intro steps; [refresh] asks for a fresh copy from the server. */
        fun observe(refresh: Boolean): Flow<Any?>

        /** Opens the step [stepId] with the chosen item [index] of [items]. */
        suspend fun openStep(stepId: String, index: Int, items: List<Any?>)
    }

    interface Preferences {
        val isIntroSeen: Boolean
    }
}
