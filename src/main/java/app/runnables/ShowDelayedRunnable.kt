package app.runnables

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.profile.ui.ProfileChangeResultSheet

/**
 * Work a screen posts to run a moment after it is shown; [kind] selects it. Built here: 4, the
 * profile change sheet's code field takes the focus and the keyboard opens for it.
 */
class ShowDelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val sheet = target as ProfileChangeResultSheet
                // The sheet may be gone by the time this runs.
                val context = sheet.context ?: return
                val pinView = sheet.binding.pinView
                pinView.requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                    ?.showSoftInput(pinView, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
