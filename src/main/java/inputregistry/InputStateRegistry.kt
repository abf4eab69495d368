package inputregistry

import app.ui.focus.BindingRegistry
import inputstate.InputStateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The input states of a dynamic form, one holder per field name, and the controller that
 * validates them; [kind] is the form's kind (0: a provider's sync form).
 */
class InputStateRegistry(val kind: Int) {
    val controller = BindingRegistry()

    val statesHolder = MutableStateFlow<Map<String, InputStateHolder>>(emptyMap())

    val statesFlow: StateFlow<Map<String, InputStateHolder>> = statesHolder.asStateFlow()
}
