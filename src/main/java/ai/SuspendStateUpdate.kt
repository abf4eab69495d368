package ai

import androidx.compose.animation.core.MutableTransitionState
import pago.cards.CardListViewModel

/**
 * One suspend callback for several small updates. The case is picked by stateIndex, and the cast
 * on subject must match that case or a ClassCastException is thrown.
 */
class SuspendStateUpdate(
    val subject: Any,    // The object on which we operate (e.g., transition state, ViewModel)
    var flag: Boolean,   // The flag applied in each case
    val stateIndex: Int  // Index of the case to run
) : suspend (Any?) -> Unit {

    constructor(subject: Any, stateIndex: Int) : this(subject, false, stateIndex)

    // Cases 0 and 1 keep their own flag; the other cases take it from the argument
    fun create(argument: Any?): SuspendStateUpdate = when (stateIndex) {
        0, 1 -> SuspendStateUpdate(subject, flag, stateIndex)
        else -> SuspendStateUpdate(subject, stateIndex).also { it.flag = argument as Boolean }
    }

    /**
     * Every call works on a fresh copy, so this instance's flag never changes. For cases 2 and up,
     * a null or non-Boolean argument throws at the cast.
     */
    override suspend fun invoke(argument: Any?) {
        create(argument).invokeSuspend()
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeSuspend() {
        when (stateIndex) {
            0 -> {
                val ts = this.subject as MutableTransitionState<Boolean>
                ts.targetState = this.flag
            }
            3 -> {
                // Nothing to apply in this case
            }
            else -> {
                // Default case: updates isDeleteMode of the card list state
                val mutableStateFlow = (this.subject as CardListViewModel).cardsState
                // The loop retries when another writer changed the value between the read and
                // compareAndSet, so that change is never overwritten.
                do {
                    val current = mutableStateFlow.value
                    val updated = current.copy(isDeleteMode = this.flag)
                } while (!mutableStateFlow.compareAndSet(current, updated))
            }
        }
    }
}
