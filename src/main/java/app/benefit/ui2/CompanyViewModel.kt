package app.benefit.ui2

import android.app.Application
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import app.callbacks.BenefitRequest
import app.callbacks.RemoteServices
import app.inbox.ResultConsumer
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel

/**
 * State comes as LiveData fields. The SingleLiveEvent fields carry one-shot signals (navigation,
 * toast, close, dismiss) and are kept apart from the state fields.
 */
class CompanyViewModel(
    @JvmField val application: Application,
    val companyRepository: RemoteServices,
    val disposables: p70.a_2
) : BaseViewModel(application) {

    val companyData = j0_2<Any>()
    val isLoading = k0_2<Boolean>()
    val errorMessage = k0_2<String>()
    val successMessage = k0_2<String>()
    val navigateEvent = SingleLiveEvent<Unit>()
    val toastEvent = SingleLiveEvent<String>()
    val shareData = k0_2<Any>()
    val shareError = k0_2<String>()
    val refreshState = k0_2<Any>()
    val refreshError = k0_2<Any>()
    val emailData = k0_2<Unit>()
    val phoneData = k0_2<Unit>()
    val addressData = k0_2<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val dismissEvent = SingleLiveEvent<Unit>()

    /**
     * Each call starts a new load for companyId. Three CompanyStateUpdater instances, with kind
     * codes 7, 8 and 1, are bound to this view model. Keep those codes in step with
     * CompanyStateUpdater's cases.
     */
    fun fetchCompany(companyId: String) {
        val disposables = this.disposables
        // Drops any request that is still running before starting a new one
        disposables.d()
        val request = BenefitRequest(companyRepository, companyId, 10)
        val source = y70.i0_2(request, 1)
        val single = z70.b(source, ResultConsumer(CompanyStateUpdater(this, 7), 19), 1)
        // The subscription is handed to the same disposables that the next fetchCompany call
        // clears.
        disposables.b(
            single.b(
                ResultConsumer(CompanyStateUpdater(this, 8), 20),
                ResultConsumer(CompanyStateUpdater(this, 1), 12)
            )
        )
    }
}
