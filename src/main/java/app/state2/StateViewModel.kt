package app.state2

import android.app.Application
import androidx.lifecycle.LiveData as j0_2
import androidx.lifecycle.MutableLiveData as k0_2
import app.ui2.BaseViewModel

class StateViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Assign all three before ObserverAdapter runs, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var isLoading: k0_2<Boolean>
    lateinit var hasError: k0_2<Boolean>
    lateinit var result: j0_2<Boolean>
}
