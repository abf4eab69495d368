package maintenancevm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.ApiHolder
import app.config3.MaintenanceConfig
import app.ui2.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The maintenance screen's state: the maintenance page loaded from the session's maintenance URL
 * (null while none is known).
 */
class MaintenanceViewModel(
    application: Application,
    val repository: ApiHolder,
    val disposables: CompositeDisposable,
) : BaseViewModel(application) {

    companion object {
        /**
         * Set once the user leaves a dismissible maintenance screen; the start screens then stop
         * sending the user to it for the rest of the process.
         */
        @JvmField
        var bypassMaintenance: Boolean = false
    }

    val maintenanceConfig = MutableLiveData<MaintenanceConfig?>()
}
