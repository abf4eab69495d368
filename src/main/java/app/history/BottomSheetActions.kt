package app.history

import app.coroutines.SupportAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

private val supportActions = MutableSharedFlow<SupportAction>(extraBufferCapacity = 16)

/** The support requests made from the history sheets, for the screen that hosts them. */
val bottomSheetActions: SharedFlow<SupportAction> = supportActions.asSharedFlow()

/** Hands a sheet row's action on; called from a click, so it never suspends (a full buffer drops it). */
internal fun emitBottomSheetAction(action: SupportAction) {
    supportActions.tryEmit(action)
}
