package app.benefit.pension

/*
 * Not built: NavigationActionHandler's kinds 7 and 9, which no caller constructs, moved
 * here verbatim from its invoke(): they read view-model members declared nowhere under these
 * names (updateNotificationSetting on TutorialViewModel, vm.cookieSettings and the
 * groups' enabled flag on the consent cookies list). Kind 13 (the account list's disconnected
 * account action) went back into NavigationActionHandler.
 */

import account.partners.AccountPartnerSettingsFragment
import app.listeners3.GaldeNorAccountNotificationsSettings
import app.listeners3.GaldeNorAccountNotificationsSettingsChannel
import androidx.lifecycle.viewModelScope
import app.tutorial.firstlogin.TutorialStepFragment
import app.dispatch2.ConsentCookiesListFragment
import app.switches.ConsentCookieGroup
import kotlinx.coroutines.launch

private fun unusedKinds(listenerId: Int, fragment: androidx.fragment.app.Fragment, p1: Any?, p2: Any?, p3: Any?) {
        when (listenerId) {
            7 -> {

                val u = fragment as TutorialStepFragment

                // Only p1 is used; p2 and p3 are ignored.
                val notificationSetting = p1 as GaldeNorAccountNotificationsSettings

                u.viewModel.updateNotificationSetting(notificationSetting)

            }

            9 -> {

                val u = fragment as ConsentCookiesListFragment

                val cookieSetting = p1 as ConsentCookieGroup

                // The matching group is changed in memory only; nothing is saved here. When no
                // group matches, nothing changes.
                u.vm.cookieSettings?.groups
                    ?.firstOrNull { it.id == cookieSetting.id }
                    ?.enabled = cookieSetting.enabled

            }
        }
}
