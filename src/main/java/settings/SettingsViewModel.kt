package settings

import android.app.Application
import app.ui2.BaseViewModel

/**
 * The settings screen's view model (its Koin definition builds it from the application alone).
 */
class SettingsViewModel(application: Application) : BaseViewModel(application)
