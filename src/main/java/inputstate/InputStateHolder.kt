package inputstate

import app.ui.focus.BindingRegistry
import app.ui.focus.ValueBinding
import kotlinx.coroutines.flow.MutableStateFlow
import validation.Validator

/**
 * One form field's state: its current value, the validation error shown for it (null while it is
 * valid), the form controllers it belongs to and the rules its value is checked against.
 * Subclasses register their validator with the controllers.
 */
open class InputStateHolder(
    initialValue: Any?,
    val controllers: List<BindingRegistry>,
    val validationRules: List<Validator>,
) {
    /** The field's current value; the field's edit text writes into it. */
    val valueFlow: MutableStateFlow<Any?> = MutableStateFlow(initialValue)

    /** The field's current validation error, published by its validator; null while valid. */
    val errorFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** A validator registered with the controllers in place of the subclass's own one, when set. */
    open val defaultValidator: ValueBinding? = null
}
