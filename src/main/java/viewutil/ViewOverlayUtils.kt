package viewutil

import android.view.View
import android.view.ViewGroup
import overlayhost.OverlayHost

object ViewOverlayUtils {
    /** The group whose overlay [host] draws into: its parent, when it is a view in a group. */
    fun parentGroup(host: OverlayHost): ViewGroup? = (host as? View)?.parent as? ViewGroup
}
