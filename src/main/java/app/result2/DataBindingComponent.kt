package app.result2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.amount.GaldeNorSavingsCalculatorScenarioResultResponse
import app.amount.SavingsCalculatorResultEnvelope
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import savings.SavingsRepository

/**
 * The savings simulator results screen's view model: the screen requests the results through
 * [repository]; the fields hold the parts of the reply (texts, the three scenario results, the two
 * buttons' actions and the whole reply), [state] the request's progress and [errorEvent] an error
 * text.
 */
class DataBindingComponent(
    @get:JvmName("application") val application: Application,
    val repository: SavingsRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    val state = MutableLiveData<ResourceWrapper<Any?>>()
    val iconUrl = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val total = MutableLiveData<String>()
    val badge = MutableLiveData<String>()
    val titleList = MutableLiveData<String>()
    val cashBack = MutableLiveData<GaldeNorSavingsCalculatorScenarioResultResponse?>()
    val offers = MutableLiveData<GaldeNorSavingsCalculatorScenarioResultResponse?>()
    val vouchers = MutableLiveData<GaldeNorSavingsCalculatorScenarioResultResponse?>()
    val actionLeft = MutableLiveData<SavingsCalculatorResultEnvelope.Action?>()
    val actionRight = MutableLiveData<SavingsCalculatorResultEnvelope.Action?>()
    val response = MutableLiveData<SavingsCalculatorResultEnvelope.Result?>()
    val errorEvent = MutableLiveData<String>()
}
