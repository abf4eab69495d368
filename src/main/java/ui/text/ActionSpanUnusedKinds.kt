package ui.text

/*
 * Not built: ActionSpan's kind 0 (the sync-account view callback span), which no caller constructs
 * (the sync account screen builds kind 1 from a lambda), moved here verbatim from ActionSpan: its
 * import, its constructor and its onClick branch. Its SyncAccountViewCallback is declared nowhere
 * (the bill cells invoke a callback of that name with an Int, this span with the clicked view).
 */

import android.view.View
import app.pago.background.SyncAccountViewCallback

class ActionSpanUnusedKinds private constructor(val kind: Int, val action: Any) {

    constructor(callback: SyncAccountViewCallback) : this(0, callback)

    fun onClick(view: View) {
        when(kind) {
            0 -> (action as SyncAccountViewCallback)(view)
        }
    }
}
