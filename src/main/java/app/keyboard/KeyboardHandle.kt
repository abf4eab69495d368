package app.keyboard

import androidx.core.view.SoftwareKeyboardControllerCompat

/** Shows and hides the soft keyboard of one view through [controller]. */
class KeyboardHandle(val controller: SoftwareKeyboardControllerCompat)
