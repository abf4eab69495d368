package app.ui.focus

import android.view.View
import android.widget.EditText

/**
 * Revalidates the value of a [ValueBinding] when its field loses focus.
 *
 * @param owner The binding whose current value is resolved and updated on focus loss.
 * @param delegate An optional secondary listener to forward focus events to.
 * @param view The [EditText] represented by this target.
 */
class FocusValidationListener(
    val owner: ValueBinding,
    val delegate: View.OnFocusChangeListener?,
    val view: EditText,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View,
        hasFocus: Boolean,
    ) {
        // Only focus loss revalidates. The current state is resolved and written back with
        // isOnFocusLost set, while gaining focus just reaches the delegate.
        if (!hasFocus) {
            val currentState = owner.stateFlow.value
            owner.update(owner.resolve(currentState), publishShared = true)
        }

        // Forward focus events to the attached delegate, if any
        delegate?.onFocusChange(view, hasFocus)
    }
}
