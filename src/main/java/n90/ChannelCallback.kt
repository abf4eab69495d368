package n90

import app.listeners3.GaldeNorAccountNotificationsSettingsChannel
import app.notifications2.NotificationChannelsSheet

/**
 * Told when a notification channel's switch is flipped in a channel list (MultiTypeAdapter's
 * channel rows pass the channel and the switch's new state); [kind] picks the screen in [target].
 */
open class ChannelCallback(private val target: Any, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(channel: Any?, checked: Any?) {
        when (kind) {
            24 -> {
                // The channel is changed in place inside the sheet's settings, and the sheet then
                // sends the edited settings when it closes.
                val sheet = target as NotificationChannelsSheet
                (channel as GaldeNorAccountNotificationsSettingsChannel).setActive(checked as Boolean)
                sheet.confirmed = true
            }
        }
    }
}
