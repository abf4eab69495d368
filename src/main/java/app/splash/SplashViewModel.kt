package app.splash

import android.app.Application
import app.ui2.BaseViewModel

/**
 * The splash screen's own view model (the Koin definition builds it from the application alone;
 * the splash's start chain runs on the onboarding view model).
 */
class SplashViewModel(application: Application) : BaseViewModel(application)
