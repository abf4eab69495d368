package app.transactions.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks3.AppConfig2
import app.pagination.GaldeNorFinancialsCoreTransactionDetailsResponse
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The transaction details sheet: the screen loads the details through [repository] (one request
 * at a time, held in [disposables]); [transactionData] holds them, [loadingState] the request's
 * progress and [errorEvents] an error text.
 */
class TransactionViewModel(
    application: Application,
    val repository: AppConfig2,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    val transactionData = MutableLiveData<GaldeNorFinancialsCoreTransactionDetailsResponse?>()
    val loadingState = MutableLiveData<ResourceWrapper<Any?>>()
    val errorEvents = MutableLiveData<String>()

    // What the sheet's bindings (TransactionDetailsBinding, its landscape TransactionDetailsBinding2)
    // read: the request state on the divider, the title text and whether the content shows.
    @JvmField
    val stateLiveData: LiveData<ResourceWrapper<Any?>> = loadingState
    @JvmField
    val amountLiveData: LiveData<ResourceWrapper<Any?>> = loadingState
    @JvmField
    val titleLiveData = MutableLiveData<String>()
    @JvmField
    val visibleLiveData = MutableLiveData(true)
    @JvmField
    val loadingLiveData: LiveData<Boolean> = visibleLiveData

    /** The application context the error texts are localized with. */
    fun appContext(): Context = getAppContext()
}
