package callbacks

import app.listeners3.GaldeNorAccountNotificationsSettingsChannel

/**
 * Two-argument callbacks of a screen's lists; [kind] says which:
 * - 7: a channel switch flipped on the first-login tutorial's notification settings page: the
 *   channel takes the switch's state.
 */
class FragmentCallbacks(private val kind: Int, private val target: Any) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, value: Any?) {
        when (kind) {
            7 -> (item as GaldeNorAccountNotificationsSettingsChannel).setActive(value as Boolean)
            else -> throw IllegalArgumentException("FragmentCallbacks kind $kind is not written")
        }
    }
}
