package app.util6

import android.widget.CompoundButton

/**
 * Sets the checked state that a binding computes, as the data-binding "android:checked" adapter
 * does: only a change is applied, so the listeners do not fire again for the same value.
 */
object CheckBindings {
    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) {
        if (view.isChecked != checked) {
            view.isChecked = checked
        }
    }

    @JvmStatic
    fun bindChecked(view: CompoundButton, checked: Boolean) = setChecked(view, checked)
}
