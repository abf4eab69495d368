/*
 * With kind 0, shows the payment-expired dialog only when the expirationIntroExtraInfo flag is off
 * and bills onboarding is not due; any other kind emits expirationArg on the paywall channel.
 */
package app.pago.coroutines

internal suspend fun BillListViewModel.runExpirationIntro(kind: Int, expirationArg: Int) {
    if (kind == 0) {
        val expirationIntroExtraInfo = this.isFlagEnabled("expirationIntroExtraInfo")
        val shouldShow = !expirationIntroExtraInfo
        val booleanValue = onboardingChecker.shouldShowBillsOnboarding()
        if (shouldShow && !booleanValue) {
            this.showPaymentExpiredDialog()
        }
    } else {
        this.paywallChannel.emit(expirationArg)
    }
}
