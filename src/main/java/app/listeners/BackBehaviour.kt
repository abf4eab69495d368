package app.listeners

import androidx.activity.OnBackPressedCallback

/**
 * A screen's back-press handling: [callback] is the callback registered for it, if any; the
 * screen turns it on while it is started and off when it stops. [enabled] is its initial state.
 */
class BackBehaviour(@JvmField val kind: Int, @JvmField val enabled: Boolean) {
    @JvmField
    var callback: OnBackPressedCallback? = null
}
