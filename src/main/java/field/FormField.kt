package field

import app.ui.focus.BindingRegistry
import app.ui.focus.ValueBinding
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import validation.Validator

/**
 * One input of a form: its current [value] and the [error] its validators report. The field
 * registers itself with the form's [BindingRegistry], so BindingRegistry.collectValues validates
 * it with the others (validators run in order, the first error wins).
 */
class FormField(
    initialValue: Any?,
    registry: BindingRegistry,
    validators: List<Validator> = emptyList(),
) {
    val value = MutableStateFlow<Any?>(initialValue)
    val error = MutableStateFlow<Any?>(null)

    private val binding = ValueBinding(value, validators, error, false)

    init {
        registry.bindings.add(binding)
    }

    /**
     * Binds the input's [editText] to the field while [scope] runs: the text shows the field's
     * value, and what is typed becomes the value.
     */
    fun bind(editText: EditText, scope: CoroutineScope) {
        editText.doAfterTextChanged { value.value = it?.toString() }
        scope.launch { value.collect { if (it != editText.text.toString()) editText.setText(it as String?) } }
    }

    fun enableValidation() {
        binding.enabled = true
    }

    /** A field that is not validated shows no error either. */
    fun disableValidation() {
        binding.enabled = false
        error.value = null
    }
}
