/*
 * View model with three lateinit LiveData fields, which must be assigned before anything reads
 * them, such as ObserverAdapter kind 0.
 */
package app.state2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel

class StateViewModel(application: Application) : BaseViewModel(application) {
    lateinit var isLoading: MutableLiveData<Boolean>
    lateinit var hasError: MutableLiveData<Boolean>
    lateinit var result: LiveData<Boolean>
}
