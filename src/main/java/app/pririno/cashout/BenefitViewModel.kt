package app.pririno.cashout

import analytics.tracking.AnalyticsEvents
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.benefit.order.BenefitAccount
import app.benefit.order.CashOutOrder
import app.benefit.order.CashOutOrderRequest
import app.benefits.PririnoBenefitCashoutResponse
import app.callbacks.RemoteServices
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The cash-out benefit screen: the screen loads the benefit through [remoteServices] and
 * [BenefitResourceHandler] puts the request's progress and the benefit in [details] and an error
 * text in [errorEvent]. The value selector writes the amount to [topUpValue]; [saveValueChoice]
 * puts the checkout request in [orderEvent], or true in [fillProfileEvent] when the stored
 * profile lacks contact data. The click listener reaches the same holders under its own names
 * ([benefit], [amounts], [pririnoCheckoutWrapper], [errors]).
 */
class BenefitViewModel(
    application: Application,
    val remoteServices: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    /** The benefit request's progress and the benefit. */
    @JvmField
    val details = MutableLiveData<ResourceWrapper<PririnoBenefitCashoutResponse?>>()

    val benefit: MutableLiveData<ResourceWrapper<PririnoBenefitCashoutResponse?>>
        get() = details

    /** The amount chosen in the value selector. */
    val topUpValue = MutableLiveData<String>()

    val amounts: MutableLiveData<String>
        get() = topUpValue

    /** The terms checkbox of the included section. */
    val checkBoxState = MutableLiveData<Boolean>()

    val orderEvent = SingleLiveEvent<PririnoCheckoutWrapper>()

    val pririnoCheckoutWrapper: SingleLiveEvent<PririnoCheckoutWrapper>
        get() = orderEvent

    val fillProfileEvent = SingleLiveEvent<Boolean>()

    val errors: SingleLiveEvent<Boolean>
        get() = fillProfileEvent

    val errorEvent = SingleLiveEvent<String>()

    val context: Context
        get() = getApplication()

    /** The text shown for an error that maps to no message of its own. */
    fun errorMessage(): String = context.getString(R.string.error_general)

    /**
     * Starts the checkout of the chosen amount: with a complete stored profile (names, phone and
     * e-mail) the order goes to [orderEvent], otherwise true goes to [fillProfileEvent].
     */
    fun saveValueChoice() {
        val userProfile = AppUtils.loadUserProfile(context)
        val firstName = userProfile?.firstName
        val lastName = userProfile?.lastName
        val phoneNumber = userProfile?.phone?.takeIf { it.isNotEmpty() }?.let { userProfile?.phonePrefix.orEmpty() + it }.orEmpty()
        val email = userProfile?.email
        if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || phoneNumber.isEmpty() || email.isNullOrEmpty()) {
            fillProfileEvent.value = true
            return
        }
        val data = details.value?.data
        val account = BenefitAccount(firstName, lastName, phoneNumber, null, email)
        val request = CashOutOrderRequest(account, CashOutOrder(data?.getId().orEmpty(), topUpValue.value.orEmpty()))
        orderEvent.value = PririnoCheckoutWrapper(
            request,
            data?.getImageUrl(),
            data?.getTitleText(),
            data?.getBrand()?.name,
            data?.getBrand()?.country?.name,
            data?.getBrand()?.country?.flagIconUrl
        )
        data?.let { AnalyticsEvents.logBeginCheckout(it, topUpValue.value.orEmpty()) }
    }
}
