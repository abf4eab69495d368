package rewards

import android.app.Application
import app.rules.CountryConfigMapper
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The rewards screen's view model, over the country configuration.
 */
class RewardsViewModel(
    application: Application,
    val repository: CountryConfigMapper,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {
    /** The rewards screen's load state (RewardsBinding shows it on the status bar). */
    @JvmField
    val liveState = MutableLiveData<ResourceWrapper<Any>>()
}
