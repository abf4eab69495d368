package app.servicepanel

import android.app.Application
import app.callbacks.RemoteServices
import app.ui2.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A service panel's view model, over the remote services (its Koin definition builds it; no screen reads it by this name yet).
 */
class ServicePanelViewModel(
    application: Application,
    val repository: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(application)
