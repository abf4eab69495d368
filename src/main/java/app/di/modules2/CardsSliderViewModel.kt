package app.di.modules2

import android.app.Application
import app.callbacks.RemoteServices
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import galdenor.benefit.PririnoSelleMexResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The cards slider's view model, over the remote services (its Koin definition builds it; no
 * screen reads it by this name yet).
 */
class CardsSliderViewModel(
    application: Application,
    val repository: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    /**
     * The company's fixed benefits, listed by the fixed benefits sheet (app.sellemex.FixedBenefitsSheet)
     * that the pririno screen opens with this view model; null until they are loaded.
     */
    internal val options = MutableLiveData<List<PririnoSelleMexResponse>?>()
}
