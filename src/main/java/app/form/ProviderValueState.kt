/*
 * Holds one named form input built on InputStateHolder with a single controller, and joins that
 * controller's bindings when it is constructed.
 */
package app.form

import android.text.TextWatcher
import inputstate.InputStateHolder
import app.ui.focus.BindingRegistry as FormController
import app.ui.focus.ValueBinding as InputStateValidator
import validation.Validator

public class ProviderValueState(
    name: String,
    controller: FormController,
    validationRules: List<Validator> = emptyList(),
    updateValidationDebounce: Boolean = false,
) : InputStateHolder(
    name,
    listOf(controller),
    validationRules
) {

    /**
     * The compiled call form: [defaultsMask] marks the arguments left at their defaults (16 = the
     * debounce flag), so the debounce stays off.
     */
    constructor(name: String, controller: FormController, validationRules: List<Validator>, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
        this(name, controller, validationRules, false)

    var textWatcher: TextWatcher? = null

    /**
     * The validator checks valueFlow against the rules and writes errorFlow, debouncing only when
     * asked.
     */
    val validator: InputStateValidator = InputStateValidator(
        valueFlow,
        validationRules,
        errorFlow,
        updateValidationDebounce
    )

    fun getValue(): String? = valueFlow.value as String?

    init {
        // Register the validator with the controller
        for (binding in listOf(controller)) {
            // A defaultValidator from the base class, when present, is registered in place of this
            // validator.
            val activeValidator = defaultValidator ?: validator
            // Index -1 means the validator has not yet been placed. A counter at 2 gives it index
            // 2 and leaves the counter at 3.
            if (activeValidator.index == -1) {
                activeValidator.index = binding.nextIndex++
            }
            binding.bindings.add(activeValidator)
            // The lifecycle is bound only when the controller already has an owner.
            val owner = binding.lifecycleOwner
            if (owner != null) {
                binding.bindLifecycle(owner)
            }
        }
    }
}
