package screens

import androidx.fragment.app.Fragment

/** A screen hosting a prompt; [controller] is the view that shows the permission state. */
open class HostFragment : Fragment() {
    var stateView: StateView? = null

    fun controller(): StateView? = stateView

    companion object {
        @JvmField
        var flags: Int = 0
    }
}
