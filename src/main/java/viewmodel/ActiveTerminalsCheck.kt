package viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * Run when a screen that had unblocked the back action stops: no flow is left that must not be
 * left with back, so the block is lifted and the new state emitted.
 */
class ActiveTerminalsCheck(private val shouldBlockBack: MutableStateFlow<Boolean>) {

    fun trigger(): Flow<Boolean> = flow {
        shouldBlockBack.value = false
        emit(shouldBlockBack.value)
    }
}
