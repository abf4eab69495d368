/*
 * Backs the offers and categories screen. Each load method builds an Rx Single, attaches
 * OffersObserver instances of fixed kinds as its subscribe, success and error callbacks, and adds
 * the subscription to the shared CompositeDisposable. Those callbacks write loadingState,
 * offersState and errorEvent. A benefits result flows from loadBenefits through the observer back
 * into applyResult and, when filters are available, into loadOffers, whose result publishFilters
 * sends on through retryEvent and pendingState. The filters field links loadBenefits to that later
 * loadOffers call.
 */
package app.lists

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.NoArgRequestTask
import app.callbacks.RemoteServices
import app.callbacks.StringRequestTask
import app.events.DebouncedRunner
import app.pagination.GaldeNorFinancialsTransactionsFilterItemResponse
import app.util5.AppUtils.applyIoMainObservable
import consumers.ConsumerAdapter as OffersConsumer
import consumers.ConsumerAdapter as FunctionConsumer
import filters.FiltersEvent
import filters.toFiltersEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.livedata.SingleLiveEvent
import app.valnemex.BannerOnlySearchHeader
import app.valnemex.LabelBenefitListHeader
import app.valnemex.PririnoLabelResponse
import app.valnemex.NavigationItemWrapper
import app.valnemex.NavigationListData
import app.navigation2.GaldeNorNavigationFiltersRequest
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class OffersViewModel(
    application: Application,
    val repository: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {
    val loadingState: MutableLiveData<ResourceWrapper<Unit>?> = MutableLiveData()
    val offersState: MutableLiveData<NavigationListData?> = MutableLiveData()
    val errorEvent: SingleLiveEvent<Any?> = SingleLiveEvent()
    /** The filters of the listed offers, for the filters sheet. */
    val pendingState: MutableLiveData<FiltersEvent?> = MutableLiveData()
    /** The ids of the offers the filters were last loaded for. */
    val retryEvent: SingleLiveEvent<List<String>?> = SingleLiveEvent()
    /**
     * Replaced on each loadBenefits call and read by the kind-6 success handler when a response
     * arrives. It therefore holds the latest call's filters, not necessarily those of the request
     * being answered.
     */
    var filters: HashMap<String, Any>? = HashMap()
    /**
     * Raw search text: loadBenefits reads it directly, while list headers show
     * debouncedSearch.value instead.
     */
    val searchInput: SingleLiveEvent<String?> = SingleLiveEvent()
    val debouncedSearch: DebouncedRunner<String?> = DebouncedRunner(searchInput, 1000L)

    /**
     * A non-empty search runs a category search (kinds 0, 14, 15). Null or an empty string loads
     * the full category list (kinds 16, 1, 5). The return keeps the second path from also running.
     */
    fun loadCategories(search: String?) {
        if (search != null && search.length > 0) {
            val request = GaldeNorNavigationFiltersRequest(type = "offers", navigationFilters = mapOf("search" to listOf(search)))
            // defer builds the API call only at subscription time, so each subscription issues its
            // own request.
            val observable = Single.defer { repository.api.searchCategoryOffers(request).applyIoMainObservable() }
            val single = observable.doOnSubscribe(OffersConsumer(OffersObserver(this, 0), 9))
            disposables.add(
                single.subscribe(
                    OffersConsumer(OffersObserver(this, 14), 10),
                    OffersConsumer(OffersObserver(this, 15), 11)
                )
            )
            return
        }
        val observable = Single.create(NoArgRequestTask(repository, 3))
        val single = observable.doOnSubscribe(OffersConsumer(OffersObserver(this, 16), 12))
        disposables.add(
            single.subscribe(
                FunctionConsumer(OffersObserver(this, 1), 25),
                OffersConsumer(OffersObserver(this, 5), 5)
            )
        )
    }

    fun loadBenefits(categoryId: String?, labelId: String?, filters: Map<String, Any>?) {
        // Copies the caller's map, so adding or removing the search key never touches it; null
        // becomes an empty map.
        this.filters = if (filters != null) HashMap(filters) else HashMap()
        val search = searchInput.value
        // Example: filters {brand=[x]} with search text tv become {brand=[x], search=[tv]}. With
        // no text, any search key passed in by the caller is dropped.
        if (search != null && search.length != 0) {
            this.filters?.put("search", listOf(search))
        } else {
            this.filters?.remove("search")
        }
        val request = GaldeNorNavigationFiltersRequest(navigationFilters = this.filters)
        val observable = Single.create(StringRequestTask(repository, categoryId, labelId, request, 2))
        // Kinds 4, 6 and 7 show loading, pass the data on to loadOffers and applyResult, and show
        // errors.
        val single = observable.doOnSubscribe(FunctionConsumer(OffersObserver(this, 4), 29))
        val disposable = single.subscribe(
            OffersConsumer(OffersObserver(this, 6), 0),
            OffersConsumer(OffersObserver(this, 7), 1)
        )
        disposables.add(disposable)
    }

    fun loadOffers(offersList: List<String>?, filters: Map<String, Any>?) {
        // Null filters are sent as an empty map. The offer ids may be null and are passed through
        // as given.
        val request = GaldeNorNavigationFiltersRequest(type = "offers", navigationFilters = filters ?: HashMap(), offers = offersList)
        // The filter tree of the listed offers.
        val observable = Single.defer { repository.api.filterTree(request).applyIoMainObservable() }
        val single = observable.doOnSubscribe(FunctionConsumer(OffersObserver(this, 2), 26))
        val disposable = single.subscribe(
            { response -> publishFilters(offersList, response) },
            FunctionConsumer(OffersObserver(this, 3), 28)
        )
        disposables.add(disposable)
    }

    /**
     * Builds the benefits list for offersState from a label response. Null data gives no header
     * and only the all-null empty row.
     */
    fun applyResult(data: PririnoLabelResponse?) {
        val arrayList = ArrayList<NavigationItemWrapper>()
        val search = debouncedSearch
        if (data != null && data.filtersAvailable == true) {
            // Falls back to imageUrl when no cover is set. The header is still added if both are
            // null.
            val coverUrl = data.coverUrl ?: data.imageUrl
            val labelBenefitListHeader = LabelBenefitListHeader(coverUrl, search.value)
            arrayList.add(NavigationItemWrapper(labelBenefitListHeader, null, null, null, null, null, null, null))
        } else if (data?.searchAvailable == true) {
            arrayList.add(NavigationItemWrapper(null, BannerOnlySearchHeader(search.value), null, null, null, null, null, null))
        }
        var isEmpty = true
        if (!data?.benefits.isNullOrEmpty()) {
            arrayList.addAll(
                data?.benefits?.map {
                    NavigationItemWrapper(null, null, it, null, null, null, null, null)
                } ?: emptyList()
            )
            isEmpty = false
        }
        if (!data?.offers.isNullOrEmpty()) {
            arrayList.addAll(
                data?.offers?.map {
                    NavigationItemWrapper(null, null, null, it, null, null, null, null)
                } ?: emptyList()
            )
            isEmpty = false
        }
        if (!data?.brands.isNullOrEmpty()) {
            arrayList.addAll(
                data?.brands?.map {
                    NavigationItemWrapper(null, null, null, null, it, null, null, null)
                } ?: emptyList()
            )
            isEmpty = false
        }
        if (!data?.labels.isNullOrEmpty()) {
            arrayList.addAll(
                data?.labels?.map {
                    NavigationItemWrapper(null, null, null, null, null, it, null, null)
                } ?: emptyList()
            )
            isEmpty = false
        }
        if (isEmpty) {
            arrayList.add(NavigationItemWrapper(null, null, null, null, null, null, null, null))
        }
        val name = data?.title
        // Header style: 1 primary header, 2 filters header, 3 plain list.
        val headerType = if (data?.showAsList == true) 1 else if (data?.filtersAvailable == true) 2 else 3
        // showAsList is checked before filtersAvailable, so both true give 1. Search is visible
        // whenever filters or search are available, whatever the header type.
        val searchVisible = data?.filtersAvailable == true || data?.searchAvailable == true
        val screenName = data?.screenName ?: "CategoriesOffersScreen"
        offersState.value = NavigationListData(name, headerType, searchVisible, screenName, arrayList)
    }

    /** Hands the filter tree of the offers [ids] to the filters sheet. */
    private fun publishFilters(ids: List<String>?, response: List<GaldeNorFinancialsTransactionsFilterItemResponse>) {
        // Clears loading first, then posts the ids before the converted filter tree.
        loadingState.value = ResourceWrapper.success()
        retryEvent.value = ids
        pendingState.value = response.toFiltersEvent()
    }
}
