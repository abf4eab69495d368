package pager

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel

/**
 * A pager's controller (a view model: its Koin definition builds it from the application and
 * sets [liveData] to a new, empty MutableLiveData right after).
 */
class PagerController(application: Application) : BaseViewModel(application) {

    lateinit var liveData: MutableLiveData<Any?>
}
