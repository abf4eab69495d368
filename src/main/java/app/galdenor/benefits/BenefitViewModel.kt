package app.galdenor.benefits

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.benefit3.GaldeNorPririnoBenefitMedicalInsuranceResponse
import app.benefit3.GaldeNorPririnoBenefitMedicalInsuranceSubscriptionResponse
import app.callbacks.RemoteServices
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The medical insurance benefit screen: the screen loads the benefit (or the user's pending
 * subscription to it) through [repository] and [BenefitStateHandler] puts the request's progress
 * and the benefit in [benefitResult], the subscription in [subscriptionResult] and an error text
 * in [errorEvent]. The screen's buttons put the checkout request in [orderEvent], or true in
 * [profileErrorEvent] when the stored profile lacks contact data.
 */
class BenefitViewModel(
    application: Application,
    val repository: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    /** The benefit request's progress and the benefit (the detail binding shows its state). */
    @JvmField
    internal val benefitResult = MutableLiveData<ResourceWrapper<GaldeNorPririnoBenefitMedicalInsuranceResponse?>>()

    /** The user's subscription to the benefit, whose contract number and value prefill the form. */
    internal val subscriptionResult = MutableLiveData<GaldeNorPririnoBenefitMedicalInsuranceSubscriptionResponse?>()

    val errorEvent = SingleLiveEvent<String>()

    /** The terms checkbox; checkout needs it checked. */
    val checkboxState = MutableLiveData<Boolean>()

    val orderEvent = SingleLiveEvent<PririnoCheckoutWrapper>()

    val profileErrorEvent = SingleLiveEvent<Boolean>()

    val context: Context
        get() = getApplication()

    /** The context the error texts are read from. */
    val resources: Context
        get() = getApplication()
}
