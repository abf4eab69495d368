package pririno.summary

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.RemoteServices
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.pririno.summary.GaldeNorPririnoSummaryData
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The company benefits summary sheet: the screen loads the summary through [repository] and puts
 * the data in [summary], the request's progress in [resource] (the list binding shows it) and an
 * error text in [error].
 */
class PririnoSummaryViewModel(
    application: Application,
    val repository: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    val summary = MutableLiveData<GaldeNorPririnoSummaryData?>()
    val resource = MutableLiveData<ResourceWrapper<Any?>>()
    val error = MutableLiveData<String>()

    /** The request's progress, as the summary list binding observes it. */
    fun getSummaryLiveData(): LiveData<ResourceWrapper<Any?>> = resource
}
