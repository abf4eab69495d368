package profile

import android.app.Application
import app.ui2.BaseViewModel

/**
 * The profile screen's view model (its Koin definitions build it from the application alone).
 */
class ProfileViewModel(application: Application) : BaseViewModel(application)
