package app.playbudgets

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel

/**
 * The play budgets screen's view model; liveData holds the budgets loaded for it.
 */
class PlayBudgetsViewModel(application: Application) : BaseViewModel(application) {

    /** Set by the Koin definition to a new, empty MutableLiveData. */
    lateinit var liveData: MutableLiveData<Any?>
}
