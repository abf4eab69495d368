package overview

import android.app.Application
import repository.UserRepository
import app.ui2.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The account overview's view model, over the user repository.
 */
class OverviewViewModel(
    application: Application,
    val repository: UserRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application)
