package app.benefit.pension

import app.listeners3.GaldeNorAccountNotificationsSettings
import app.listeners3.GaldeNorAccountNotificationsSettingsChannel
import app.partner.PartnerWebViewModel
import app.partners.AccountPartnerSettings

/*
 * The partner settings sheet's names as NavigationActionHandler kind 6 (a notification channel
 * row toggled) reads them: the edited partner copy holds the notification settings, saving it
 * saves the partner; a channel is matched by its id.
 */

internal val PartnerWebViewModel.notificationSettings: AccountPartnerSettings?
    get() = currentItem

internal val AccountPartnerSettings.settings: List<GaldeNorAccountNotificationsSettings>?
    get() = notifications

internal fun PartnerWebViewModel.saveNotificationSettings(isSigned: Boolean) = saveCurrentItem(isSigned)

internal val GaldeNorAccountNotificationsSettings.id: String
    get() = getId()

internal val GaldeNorAccountNotificationsSettings.channels: List<GaldeNorAccountNotificationsSettingsChannel>
    get() = getChannels()

internal val GaldeNorAccountNotificationsSettingsChannel.type: String
    get() = getId()

internal var GaldeNorAccountNotificationsSettingsChannel.enabled: Boolean
    get() = isActive()
    set(value) = setActive(value)
