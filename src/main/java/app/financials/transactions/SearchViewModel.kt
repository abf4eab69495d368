package app.financials.transactions

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks3.AppConfig2
import app.events.DebouncedRunner
import app.livedata.SingleLiveEvent
import app.pagination.FinancialsTransactionsItemListWrapper as TransactionItemResponse
import app.ui2.BaseViewModel
import app.util5.AppUtils
import app.util5.AppUtils.applyIoMainObservable
import filters.FiltersEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class SearchViewModel(application: Application, val repository: AppConfig2, val disposables: CompositeDisposable) : BaseViewModel(application) {

    val filtersLiveData: MediatorLiveData<StoreBean2?>

    init {
        filtersLiveData = MediatorLiveData<StoreBean2?>()
    }

    var queryParams: HashMap<String, Any>? = null
    // The screen shows each value as an error text.
    val eventsLiveData: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val itemsLiveData: MutableLiveData<MutableList<TransactionItemResponse?>> = MutableLiveData<MutableList<TransactionItemResponse?>>().apply { value = ArrayList() }
    val errorLiveData: MutableLiveData<Throwable?> = MutableLiveData<Throwable?>()
    val pageLiveData: MutableLiveData<FiltersEvent> = MutableLiveData<FiltersEvent>()
    var page = 0
    var isLoading = false

    val searchEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val searchSource: DebouncedRunner<String> = DebouncedRunner<String>(searchEvent)

    val isOnline = SingleLiveEvent<Boolean>()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val loadingStateLiveData: MutableLiveData<Boolean> = this.loadingState

    /**
     * filters replaces queryParams as a copy. A null filters drops the previous search. A
     * non-empty filters keeps a non-empty previous search.
     */
    fun fetchItems(pageNumber: Int, filters: MutableMap<String, Any>?) {
        this.loadingState.value = true

        // Capture the existing 'search' parameter from the current queryParams before any changes
        var searchValue: String? = null
        // This must be read before queryParams is replaced below.
        if (this.queryParams != null && this.queryParams!!["search"] != null) {
            searchValue = this.queryParams!!["search"].toString()
        }

        // Update queryParams with new filters, keeping a copy
        this.queryParams = if (filters != null) HashMap<String, Any>(filters) else null

        // Re-add 'search' to the new filters if it exists and filters are not null/empty
        if (filters != null && !filters.isEmpty() && searchValue != null && !searchValue.isEmpty()) {
            if (this.queryParams != null) {
                this.queryParams!!.put("search", searchValue)
            }
        }

        val queryMap: MutableMap<String, Any> = HashMap<String, Any>()
        // The repository receives the parameters nested under a single "filters" key.
        val payload: MutableMap<String, Any> = if (this.queryParams != null) this.queryParams!! else HashMap<String, Any>()
        queryMap.put("filters", payload)

        // defer delays repository.search until subscribe. Loading is cleared on both success and
        // error.
        val snapshotFlow =
            Single.defer { this.repository.search(pageNumber, queryMap) }
                .doOnSuccess { this.loadingState.postValue(false) }

        this.disposables.add(
            snapshotFlow.subscribe(
                { response ->
                    showPage(pageNumber, response)
                },
                { error ->
                    this.errorLiveData.postValue(error)
                    this.loadingState.postValue(false)
                }
            )
        )
    }

    /**
     * The filters the server offers for the transactions, the applied ones (queryParams) marked:
     * pageLiveData takes them for the filters sheet (ResultHandler kinds 0, 1 and 3).
     */
    fun fetchFilters() {
        this.disposables.add(
            Single.defer { this.repository.delegate.filterTransactions(mapOf("filters" to (this.queryParams ?: HashMap<String, Any>()))).applyIoMainObservable() }
                .doOnSubscribe { ResultHandler(this, 0)(it) }
                .subscribe(ResultHandler(this, 1)::invoke, ResultHandler(this, 3)::invoke)
        )
    }

    /**
     * Passes queryParams itself as filters, and fetchItems copies it. An empty searchQuery stays
     * in the copy.
     */
    fun search(searchQuery: String) {
        if (this.queryParams == null) {
            this.queryParams = HashMap()

        }

        // Apply the new search value
        if (this.queryParams != null) {
            this.queryParams!!.put("search", searchQuery)
        }

        // Reset page on new search
        this.page = 1

        // Trigger the network request directly with the updated parameters
        this.fetchItems(1, this.queryParams)
    }

    /**
     * This runs after the property initializers above. fetchItems needs loadingState, queryParams
     * and disposables to be set, so this block must stay below them.
     */
    init {
        this.page = 1 // Start with page 1
        this.fetchItems(1, null) // Fetch initial data
        this.fetchFilters()

        val up = AppUtils.loadUserProfile(application)
        // isOnline is true only when a profile loads and has the core module.
        this.isOnline.value = up != null && up.hasCoreModule()
    }

    companion object {

        // Parses a UTC timestamp into the device's zone; an empty input yields the current time.
        @JvmStatic
        fun parseTimestamp(input: String): ZonedDateTime {
            if (input.length == 0) {
                return ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault())
            }
            // Needs exactly six fraction digits and a literal Z. Any other form throws
            // DateTimeParseException.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
            val parsedUtc = LocalDateTime.parse(input, formatter)
            val utcDateTime = parsedUtc.atOffset(ZoneOffset.UTC)
            return utcDateTime.atZoneSameInstant(ZoneId.systemDefault())
        }
    }


}
