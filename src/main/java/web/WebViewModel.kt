package web

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel

/**
 * The in-app web screen's state, shared by GaldeNorWebActivity and its GaldeNorWebFragment
 * through the activity's view model store: the address to show (null until the launching intent
 * gives one).
 */
class WebViewModel(application: Application) : BaseViewModel(application) {
    val url = MutableLiveData<String?>()
}
