/*
 * View model exposing one untyped MutableLiveData holding sync status values.
 */
package app.ui.handlers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel

class SyncStatusViewModel(app: Application) : BaseViewModel(app) {

    val statusLiveData = MutableLiveData<Any?>()
}
