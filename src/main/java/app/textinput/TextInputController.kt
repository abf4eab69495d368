package app.textinput

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.SoftwareKeyboardControllerCompat
import app.keyboard.KeyboardHandle

/**
 * The keyboard and input method of a text field's [view]: [commands] queued since the last run,
 * [scheduledTask] the run already posted.
 */
class TextInputController(val view: View) {
    val inputManager = InputManager(view)
    var scheduledTask: Runnable? = null
    val commands = Commands()

    class InputManager(val view: View) {
        val inputMethodManager: Lazy<InputMethodManager> = lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        val keyboard = KeyboardHandle(SoftwareKeyboardControllerCompat(view))
    }

    /** The queued commands in order: [items] holds [size] of them. */
    class Commands {
        var items = arrayOfNulls<Any?>(16)
        var size = 0

        fun add(command: TextInputCommand) {
            if (size == items.size) items = items.copyOf(size * 2)
            items[size++] = command
        }

        fun clear() {
            items.fill(null, 0, size)
            size = 0
        }
    }
}
