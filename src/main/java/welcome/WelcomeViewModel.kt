package welcome

import android.app.Application
import app.ui2.BaseViewModel

/**
 * The welcome screen's view model (its Koin definition builds it from the application alone).
 */
class WelcomeViewModel(application: Application) : BaseViewModel(application)
