package camera

import android.app.Application
import app.ui2.BaseViewModel

/**
 * The camera-permission prompt's view model (its Koin definition builds it from the application alone).
 */
class EnableCameraViewModel(application: Application) : BaseViewModel(application)
