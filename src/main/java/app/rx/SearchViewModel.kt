/*
 * Holds search state and runs one search request at a time, routing its lifecycle through
 * SearchStateHandler into result, results and errorMessage.
 */
package app.rx

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.ApiClientHolder
import app.ui2.BaseViewModel
import app.events.DebouncedRunner
import app.livedata.SingleLiveEvent
import app.util5.AppUtils.applyIoMainObservable
import consumers.ConsumerAdapter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class SearchViewModel(application: Application, val repository: ApiClientHolder,
    val disposables: CompositeDisposable) : BaseViewModel(application) {
    val result: MutableLiveData<ResourceWrapper<Unit>> = MutableLiveData()

    val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Starts as an empty list, so observers get a non-null value before any search runs.
     */
    val results: MutableLiveData<List<*>> = MutableLiveData<List<*>>().apply { value = ArrayList<Any>() }

    val query: SingleLiveEvent<String> = SingleLiveEvent()
    val queryInput: DebouncedRunner<String> = DebouncedRunner(query)

    fun search(searchQuery: String) {
        // Disposing every earlier subscription first keeps a slower, older response from
        // overwriting newer results.
        disposables.clear()

        // defer builds the request only when it is subscribed, so each call issues a fresh
        // request.
        val source: Single<*> = Single.defer { repository.api.search(searchQuery).applyIoMainObservable() }
            .doOnSubscribe(ConsumerAdapter(SearchStateHandler(this, 0), 0))
        disposables.add(source.subscribe(ConsumerAdapter(SearchStateHandler(this, 1), 1),
            ConsumerAdapter(SearchStateHandler(this, 2), 2)))
    }
}
