package clicks

import androidx.fragment.app.Fragment
import app.benefit.pension.NavigationActionHandler

/**
 * A notification channel row of the partner settings sheet toggled: the setting and its channel
 * go to the sheet's handler of [kind] (NavigationActionHandler kind 6 applies the channel and
 * saves the partner).
 */
class PartnerItemListener(private val kind: Int, private val fragment: Fragment) : (Any?, Any?) -> Any? {

    override fun invoke(setting: Any?, channel: Any?): Any? =
        NavigationActionHandler(kind, fragment).invoke(setting, channel, null)
}
