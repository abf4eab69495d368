package app.misc

import android.app.Application
import app.ui2.BaseViewModel

/**
 * An application-wide view model (its Koin definition builds it from the application alone).
 */
class ApplicationViewModel(application: Application) : BaseViewModel(application)
