package listeners

import android.app.Dialog
import android.view.View

/**
 * Closes [dialog] when its button is tapped. Kind 0 is the close (X) button, kind 1 the "later"
 * button; both only dismiss the dialog.
 */
class DialogCloseListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> dialog.dismiss()
        }
    }
}
