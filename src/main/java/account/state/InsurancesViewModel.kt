/*
 * Holds the state and details LiveData together with page counters. state and details return the
 * same instances as their mutable fields. currentPage starts at 1 and pageSize at 2.
 */
package account.state

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel

/**
 * UI state management with observables.
 */
class InsurancesViewModel(app: Application) : BaseViewModel(app) {

    @JvmField
    val mutableState = MutableLiveData<Any>()

    val state: MutableLiveData<Any> = mutableState

    @JvmField
    var currentPage = 1

    @JvmField
    var pageSize = 2

    @JvmField
    val mutableDetails = MutableLiveData<Any>()

    val details: MutableLiveData<Any> = mutableDetails
}
