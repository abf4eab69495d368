package app.benefit.ui2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.benefit.Company
import app.benefit.DisplayParam
import app.benefit.Response
import app.benefit.SubscriptionResponse
import app.callbacks.RemoteServices
import app.checkout.GaldeNorPririnoCheckoutWrapper
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import consumers.ConsumerAdapter as ResultConsumer
import io.reactivex.rxjava3.core.Single
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import app.benefit.ui2.BenefitDetailsCallback as CompanyStateUpdater

/**
 * State comes as LiveData fields. The SingleLiveEvent fields carry one-shot signals (navigation,
 * toast, close, dismiss) and are kept apart from the state fields.
 */
class CompanyViewModel(
    @JvmField val application: Application,
    val companyRepository: RemoteServices,
    val disposables: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseViewModel(application) {

    val companyData = MutableLiveData<Any>()
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val successMessage = MutableLiveData<String>()
    val navigateEvent = SingleLiveEvent<Unit>()
    val toastEvent = SingleLiveEvent<String>()
    val shareData = MutableLiveData<Any>()
    val shareError = MutableLiveData<String>()
    val refreshState = MutableLiveData<Any>()
    val refreshError = MutableLiveData<Any>()
    val emailData = MutableLiveData<Unit>()
    val phoneData = MutableLiveData<Unit>()
    val addressData = MutableLiveData<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val dismissEvent = SingleLiveEvent<Unit>()

    // The meal-ticket (dejun) details screen's state, as BenefitDetailsFragment, its click
    // listener and BenefitDetailsCallback read and write it.
    /** The requests go through the app's remote services. */
    val repository: RemoteServices get() = companyRepository
    /** The stored user profile is read from the application. */
    val userStorage: Application get() = application
    val state = MutableLiveData<ResourceWrapper<Any?>>()
    val benefitDetails = MutableLiveData<Response?>()
    val benefitConfig = MutableLiveData<Response?>()
    val metadata = MutableLiveData<SubscriptionResponse?>()
    /** Whether auto top-up is switched on. */
    val optionChecked = MutableLiveData<Boolean>()
    val missingUserData = MutableLiveData<Boolean>()
    /** The ticket count / value picked, by the benefit's display type. */
    val radioSelection = MutableLiveData<DisplayParam?>()
    val dropdownSelection = MutableLiveData<DisplayParam?>()
    /** The typed ticket value for the "number" display type. */
    val numberValue = MutableLiveData<String>()
    /** The company the tickets are ordered for. */
    val selection = MutableLiveData<Company?>()
    val orderResult = MutableLiveData<GaldeNorPririnoCheckoutWrapper?>()

    fun getContext(): Application = application

    /**
     * Each call starts a new load for companyId. Three CompanyStateUpdater instances, with kind
     * codes 7, 8 and 1, are bound to this view model. Keep those codes in step with
     * CompanyStateUpdater's cases.
     */
    fun fetchCompany(companyId: String) {
        val disposables = this.disposables
        // Drops any request that is still running before starting a new one
        disposables.clear()
        val source = Single.defer { companyRepository.api.getDejunBenefitByCompany(companyId) }
        val single = source.doOnSubscribe(ResultConsumer(CompanyStateUpdater(this, 7), 19))
        // The subscription is handed to the same disposables that the next fetchCompany call
        // clears.
        disposables.add(
            single.subscribe(
                ResultConsumer(CompanyStateUpdater(this, 8), 20),
                ResultConsumer(CompanyStateUpdater(this, 1), 12)
            )
        )
    }
}
