package app.pago.onboarding

/** The bills onboarding screen's view model, as its fragment names it. */
typealias OnboardingState = OnboardingViewModel

/**
 * The bills onboarding was gone through to its last page: it is not shown again (its extra-info
 * flag, as the bill list's onboarding check reads it) and the screen closes.
 */
suspend fun viewmodel.ActivityViewModel.onOnboardingFinished() {
    app.pago.di3.KoinBootstrap.instance.koin.get<extrainfo.UserExtraInfoManager>().saveExtraInfo("onboardingExtraInfo", false)
    navigateBack()
}
