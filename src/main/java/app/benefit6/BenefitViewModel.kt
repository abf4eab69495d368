package app.benefit6

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.callbacks.RemoteServices
import app.checkout.GaldeNorPririnoCheckoutWrapper
import app.livedata.SingleLiveEvent
import app.model.VacationBenefitResponse
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The vacation benefit screen (and its binding): the benefit loads through [remoteServices] into
 * [benefitLiveData] (its progress and data); the value chosen on the step selector is kept in
 * [valueLiveData]; the order button puts the checkout in [checkoutEvent], or true in
 * [invalidProfileEvent] when the stored profile lacks contact data; a failed load's message goes
 * to [errorEvent].
 */
class BenefitViewModel(
    val app: Application,
    val remoteServices: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(app) {

    val benefitLiveData = MutableLiveData<ResourceWrapper<VacationBenefitResponse>>()

    val valueLiveData = MutableLiveData<String>()

    val checkoutEvent = SingleLiveEvent<GaldeNorPririnoCheckoutWrapper>()

    val invalidProfileEvent = SingleLiveEvent<Boolean>()

    val errorEvent = SingleLiveEvent<String>()

    /** The context the profile is read from. */
    val context: Context
        get() = app

    /** The context the error messages are translated with. */
    fun localizedStrings(): Context = app
}
