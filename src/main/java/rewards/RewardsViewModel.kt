package rewards

import android.app.Application
import app.rules.CountryConfigMapper
import app.ui2.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The rewards screen's view model, over the country configuration.
 */
class RewardsViewModel(
    application: Application,
    val repository: CountryConfigMapper,
    val disposables: CompositeDisposable
) : BaseViewModel(application)
