package subscription.tier

import `as`.ConsentCookieGroupListener
import app.listeners3.GaldeNorAccountNotificationsSettings
import app.listeners3.GaldeNorAccountNotificationsSettingsChannel
import app.switches.GaldeNorConsentCookieGroupResponse
import app.switches.GaldeNorConsentCookieItemResponse
import eq.MultiTypeAdapter
import n90.ChannelCallback

/**
 * The switch callback of a list nested in a MultiTypeAdapter row: the nested rows pass the item
 * and the switch's new state, and the change is written into the item and reported to the outer
 * adapter's callback together with the row's [item]. It is a ChannelCallback, so the nested
 * channel list (viewType 15) takes it. Kind 6: cookies of a consent group ([item] the group);
 * kind 10: channels of a notification settings row ([item] the settings).
 */
class ComposeLambda(private val adapter: MultiTypeAdapter, private val kind: Int, private val item: Any?) :
    ChannelCallback(adapter, kind) {

    override fun invoke(channel: Any?, checked: Any?) {
        when (kind) {
            6 -> {
                (channel as GaldeNorConsentCookieItemResponse).active = checked as Boolean
                (adapter.payload as ConsentCookieGroupListener).invoke(item as GaldeNorConsentCookieGroupResponse)
            }
            else -> {
                (channel as GaldeNorAccountNotificationsSettingsChannel).setActive(checked as Boolean)
                @Suppress("UNCHECKED_CAST")
                (adapter.payload as (Any?, Any?) -> Any?).invoke(item as GaldeNorAccountNotificationsSettings, channel)
            }
        }
    }
}
