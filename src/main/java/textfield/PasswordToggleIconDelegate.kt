package textfield

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A password field's eye icon (ClickAction kind 3 switches the field between hidden and shown):
 * the icon is active while the password is shown.
 */
class PasswordToggleIconDelegate(val layout: TextInputLayout) {
    val editText: EditText?
        get() = layout.editText

    fun updatePasswordIcon() {
        layout.setEndIconActivated(editText?.transformationMethod !is PasswordTransformationMethod)
    }
}
