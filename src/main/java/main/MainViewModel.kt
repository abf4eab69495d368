package main

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel

/**
 * The main screen's view model. Its Koin definition fills the two flags (both false at first)
 * and the combined flag that follows them.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {

    lateinit var primaryFlag: MutableLiveData<Boolean>
    lateinit var secondaryFlag: MutableLiveData<Boolean>
    lateinit var combinedFlag: MediatorLiveData<Boolean>
}
