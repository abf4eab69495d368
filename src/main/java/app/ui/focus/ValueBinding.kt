/*
 * Wraps a state flow together with a list of validators. update writes a value to pendingState
 * and, when asked, to the optional sharedFlow.
 */
package app.ui.focus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import validation.Validator

class ValueBinding(
    val stateFlow: MutableStateFlow<Any?>,
    handlers: List<Validator>,
    val sharedFlow: MutableStateFlow<Any?>?,
    val retainable: Boolean,
) {
    val handlers: ArrayList<Validator> = handlers.toMutableList() as ArrayList<Validator>
    var enabled: Boolean = true
    val pendingState: MutableStateFlow<Any?> = MutableStateFlow(null)
    /**
     * The value -1 means unassigned. BindingRegistry gives out indices that key its recorded
     * values.
     */
    var index: Int = -1

    fun update(value: Any?, publishShared: Boolean) {
        if (publishShared) {
            sharedFlow?.update { value }
        }
        pendingState.update { value }
    }

    // Returns the first non-null validator result, or null when disabled or none reports one.
    fun resolve(value: Any?): Any? {
        if (!enabled) return null
        // Validators run in list order, so an earlier one wins, and an empty list yields null.
        for (handler in handlers) {
            val result = handler.validate(value)
            if (result != null) {
                return result
            }
        }
        return null
    }
}
