package savings.tutorial

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.amount.SavingsCalculatorInitResponse
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import savings.SavingsRepository

/**
 * The savings simulator tutorial: the screen loads the calculator start data through
 * [repository]; [initResponse] holds it, [resource] the request's progress (the screen's binding
 * reads it as resourceState) and [errorEvent] an error text.
 */
class WalletViewModel(
    @get:JvmName("application") val application: Application,
    val repository: SavingsRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    val resource = MutableLiveData<ResourceWrapper<Any?>>()
    @JvmField
    val resourceState = resource
    val initResponse = MutableLiveData<SavingsCalculatorInitResponse?>()
    val errorEvent = MutableLiveData<String>()
}
