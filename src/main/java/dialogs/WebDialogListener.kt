package dialogs

import android.view.View

/** A listener that owns the overlay view it hides (AnimatorAdapter kind 13). */
interface WebDialogListener {
    val view: View
}
