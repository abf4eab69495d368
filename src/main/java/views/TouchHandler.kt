package views

import android.view.MotionEvent
import android.view.View
import app.profile.ui.ProfileChangeResultSheet

/**
 * Every branch returns false, so the touch is never consumed and the view still handles it.
 */
class TouchHandler(val target: Any, val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (kind) {
            1 -> {
                val sheet = target as ProfileChangeResultSheet
                // The getter can throw, so each read is guarded and a failure just skips that
                // step.
                val binding = try {
                    sheet.binding
                } catch (e: Exception) {
                    null
                }
                binding?.pinView?.setText("")
                val binding2 = try {
                    sheet.binding
                } catch (e: Exception) {
                    null
                }
                // Removing this listener makes the clear happen on the first touch only; the PIN
                // entry screen's kind (TouchHandlerUnusedKinds) does the same for its fragment.
                binding2?.pinView?.setOnTouchListener(null)
                return false
            }
            else -> return false
        }
    }
}
