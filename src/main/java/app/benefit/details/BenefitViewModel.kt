package app.benefit.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.RemoteServices
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.pririno.PointsPagoBenefitResponse as PririnoBenefitPagoResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import lorredex.GaldeNorPririnoBenefitPagoPointsResponse

/**
 * The Pago points benefit screen (its handlers know it as BenefitDetailsViewModel): the screen
 * loads the benefit and the points its entered value is worth through [remoteServices]; the
 * request's progress goes to [resourceData], the benefit to [benefit] and the points to [points].
 * The order button puts the checkout request in [checkoutEvent], or true in
 * [incompleteProfileEvent] when the stored profile lacks contact data; a failed request's message
 * goes to [errorEvent].
 */
class BenefitViewModel(
    val app: Application,
    val remoteServices: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(app) {

    /** The benefit request's progress (the form binding shows its state). */
    @JvmField
    val resourceData = MutableLiveData<ResourceWrapper<PririnoBenefitPagoResponse?>>()

    /** The loaded benefit. */
    val benefit = MutableLiveData<PririnoBenefitPagoResponse?>()

    /** The name the minimum-order hint reads [benefit] under. */
    val benefitResponse: MutableLiveData<PririnoBenefitPagoResponse?>
        get() = benefit

    /** The points (and their value and tax) of the entered value. */
    val points = MutableLiveData<GaldeNorPririnoBenefitPagoPointsResponse?>()

    /** The value typed in the amount field. */
    val inputValue = MutableLiveData<String?>()

    val incompleteProfileEvent = SingleLiveEvent<Boolean>()

    val checkoutEvent = SingleLiveEvent<PririnoCheckoutWrapper>()

    /** A request's failure, as the message the error dialog shows. */
    val errorEvent = SingleLiveEvent<String>()
}

/** The name the screen's handlers know the view model by. */
typealias BenefitDetailsViewModel = BenefitViewModel
