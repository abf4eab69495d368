package app.benefit9

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.benefit.model.GaldeNorPririnoBenefit24PayProviderDetailsResponse
import app.benefit.model.GaldeNorPririnoBenefit24PayProviderResponse
import app.benefit.model.GaldeNorPririnoBenefit24PayProviderSubscriptionValidityResponse
import app.benefit.model.GaldeNorPririnoBenefit24PayProviderSubscriptionValidityRouteResponse
import app.benefit.model.GaldeNorPririnoBenefit24PayResponse
import app.callbacks.RemoteServices
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The 24Pay benefit screen: the screen loads the benefit and its providers through
 * [remoteServices] (requests kept in [disposables]); the request's progress goes to
 * [benefitLiveData] (the detail binding shows it) and the benefit to [benefit]. The user picks a
 * provider ([selectedProvider]), a route ([selectedRoute]) and a validity date ([validityDate]);
 * the order button puts the checkout request in [checkoutData], or true in [profileIncomplete]
 * when the stored profile lacks contact data.
 */
class BenefitDetailViewModel(
    application: Application,
    val remoteServices: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    /** The benefit request's progress, as the detail binding observes it. */
    @JvmField
    val benefitLiveData = MutableLiveData<ResourceWrapper<Any?>>()

    internal val benefit = MutableLiveData<GaldeNorPririnoBenefit24PayResponse?>()

    internal val selectedProvider = MutableLiveData<GaldeNorPririnoBenefit24PayProviderResponse?>()

    /** The chosen provider's validity periods, as the provider-periods request answered. */
    internal val providerDetails = MutableLiveData<GaldeNorPririnoBenefit24PayProviderDetailsResponse?>()

    /** The chosen validity period; its routes fill the route spinner. */
    @JvmField
    internal val selectedOption = MutableLiveData<GaldeNorPririnoBenefit24PayProviderSubscriptionValidityResponse?>()

    /** Why the provider-periods request failed. */
    val errorMessage = MutableLiveData<String>()

    internal val selectedRoute = MutableLiveData<GaldeNorPririnoBenefit24PayProviderSubscriptionValidityRouteResponse?>()

    /** The chosen validity start, as day-month-year. */
    val validityDate = MutableLiveData<String>()

    val profileIncomplete = MutableLiveData<Boolean>()

    val checkoutData = MutableLiveData<PririnoCheckoutWrapper>()
}
