package support

import android.app.Application
import app.ui2.BaseViewModel

/**
 * The support screen's view model (its Koin definition builds it from the application alone).
 */
class SupportViewModel(application: Application) : BaseViewModel(application)
