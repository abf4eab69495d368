package textfield

import android.widget.AutoCompleteTextView

/** A drop-down field's arrow icon (ClickAction kind 2): a tap opens the list or closes it. */
class DropdownIconDelegate(val field: AutoCompleteTextView) {
    fun toggleDropdown() {
        if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
    }
}
