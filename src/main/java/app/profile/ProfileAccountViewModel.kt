package app.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel

/**
 * The profile account screen's view model; its state holds the screen's current state.
 */
class ProfileAccountViewModel(application: Application) : BaseViewModel(application) {

    /** Set by the Koin definition to a new, empty MutableLiveData. */
    lateinit var state: MutableLiveData<Any?>
}
