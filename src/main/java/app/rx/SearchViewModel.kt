package app.rx

import android.app.Application
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import app.callbacks.ApiClientHolder
import app.ui2.BaseViewModel
import app.live.DebouncedRunner
import app.live.SingleLiveEvent
import repository.UserUpRequest
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class SearchViewModel(application: Application, val repository: ApiClientHolder,
    val disposables: p70.a_2) : BaseViewModel(application) {
    val result: j0_2<ResourceWrapper<Unit>> = j0_2()

    val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * This starts with an empty list, so the first observer sees no results rather than no value.
     */
    val results: k0_2<List<*>> = k0_2<List<*>>().apply { k(ArrayList<Any>()) }

    val query: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * `queryInput` wraps `query`. `SearchBottomSheet` observes `queryInput`, and its handler calls
     * `search`.
     */
    val queryInput: DebouncedRunner<String> = DebouncedRunner(query)

    /**
     * An empty `searchQuery` is still sent. `SearchResultHandler` passes "" when the field is
     * cleared.
     */
    fun search(searchQuery: String) {
        disposables.d()

        // Handler `kind` 0 sets the loading state. Kinds 1 and 2 handle the success and error
        // outcomes of the request.
        val source: n70.l_2 = z70.b(y70.i0_2(UserUpRequest(repository, 4, searchQuery), 1),
            DispatchingConsumer(SearchStateHandler(this, 0), 0), 1)
        disposables.b(source.b(DispatchingConsumer(SearchStateHandler(this, 1), 1),
            DispatchingConsumer(SearchStateHandler(this, 2), 2)))
    }
}
