/*
 * Shows the bills onboarding only when the theme gatekeeper allows it and the stored value is not
 * false. An absent value counts as true.
 */
package app.bills.flow

import extrainfo.UserExtraInfoManager
import app.pago.theme.ThemeProvider

class OnboardingChecker(
    private val onboardingRepository: UserExtraInfoManager

) {

    suspend fun shouldShowBillsOnboarding(
    ): Boolean {
        val onboardingVisible = onboardingRepository.findExtraInfoValue(
            "onboardingExtraInfo"
        ) as Boolean? ?: true
        return ThemeProvider.config.pagoGatekeeper.showBillsOnboarding && onboardingVisible
    }
}
