package clicks

import androidx.fragment.app.Fragment
import app.benefit.pension.NavigationActionHandler

/**
 * A notification channel row toggled: the setting and its channel go to the screen's handler of
 * [kind] (NavigationActionHandler kind 6 the partner settings sheet, 7 the first-login tutorial,
 * 14 the account's notification settings).
 */
class PartnerItemListener(private val kind: Int, private val fragment: Fragment) : (Any?, Any?) -> Any? {

    override fun invoke(setting: Any?, channel: Any?): Any? =
        NavigationActionHandler(kind, fragment).invoke(setting, channel, null)
}
