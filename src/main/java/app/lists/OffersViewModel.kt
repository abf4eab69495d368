package app.lists

import android.app.Application
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import app.callbacks.NavigationRequestTask
import app.callbacks.NoArgRequestTask
import app.callbacks.RemoteServices
import app.callbacks.StringRequestTask
import app.consumers.FunctionConsumer
import app.handlers.ResultHandler
import app.livedata.DebouncedRunner
import app.livedata.SingleLiveEvent
import app.valnemex.BannerOnlySearchHeader
import app.valnemex.LabelBenefitListHeader
import app.valnemex.PririnoLabelResponse
import app.valnemex.NavigationItemWrapper
import app.valnemex.NavigationListData
import app.navigation2.GaldeNorNavigationFiltersRequest
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.imaging.ObservableMapper as i0_2

/**
 * Loads categories, benefits and offers and publishes them through loadingState, offersState and
 * errorEvent. Every subscription is added to disposables.
 */
class OffersViewModel(
    application: Application,
    val repository: RemoteServices,
    val disposables: p70.a_2
) : BaseViewModel(application) {
    val loadingState: j0_2<ResourceWrapper?> = j0_2()
    val offersState: k0_2<NavigationListData?> = k0_2()
    val errorEvent: SingleLiveEvent<Any?> = SingleLiveEvent()
    val pendingState: k0_2<ResourceWrapper?> = k0_2()
    val retryEvent: SingleLiveEvent<Any?> = SingleLiveEvent()
    /**
     * Replaced on each loadBenefits call and reused when the benefits response triggers
     * loadOffers.
     */
    var filters: HashMap<String, Any>? = HashMap()
    val searchInput: SingleLiveEvent<String?> = SingleLiveEvent()
    val debouncedSearch: DebouncedRunner<String?> = DebouncedRunner(searchInput, 1000L)

    fun loadCategories(search: String?) {
        // A non-empty term runs an offers search reported through kinds 0, 14 and 15. Null or
        // empty loads all categories through kinds 16, 1 and 5.
        if (search != null && search.length > 0) {
            val request = GaldeNorNavigationFiltersRequest(type = "offers", query = mapOf("search" to listOf(search)))
            val observable = i0_2(NavigationRequestTask(repository, request, 1), 1)
            val single = z70.b(observable, OffersConsumer(OffersObserver(this, 0), 9), 1)
            disposables.b(
                single.b(
                    OffersConsumer(OffersObserver(this, 14), 10),
                    OffersConsumer(OffersObserver(this, 15), 11)
                )
            )
            return
        }
        // Kind 16 has no branch of its own and lands on the loading else case.
        val observable = i0_2(NoArgRequestTask(repository, 3), 1)
        val single = z70.b(observable, OffersConsumer(OffersObserver(this, 16), 12), 1)
        disposables.b(
            single.b(
                FunctionConsumer(OffersObserver(this, 1), 25),
                OffersConsumer(OffersObserver(this, 5), 5)
            )
        )
    }

    fun loadBenefits(categoryId: String?, labelId: String?, filters: Map<String, Any>?) {
        // Copying into a new HashMap means the later put and remove never touch the caller's map.
        // A null argument becomes an empty map.
        this.filters = if (filters != null) HashMap(filters) else HashMap()
        val search = searchInput.d()
        // A non-empty term is stored as a one-element list under "search". Otherwise any "search"
        // key passed in by the caller is dropped.
        if (search != null && search.length != 0) {
            this.filters?.put("search", listOf(search))
        } else {
            this.filters?.remove("search")
        }
        val request = GaldeNorNavigationFiltersRequest(query = this.filters)
        val observable = i0_2(StringRequestTask(repository, categoryId, labelId, request, 2), 1)
        val single = z70.b(observable, FunctionConsumer(OffersObserver(this, 4), 29), 1)
        val disposable = single.b(
            OffersConsumer(OffersObserver(this, 6), 0),
            OffersConsumer(OffersObserver(this, 7), 1)
        )
        disposables.b(disposable)
    }

    fun loadOffers(offersList: List<Int?>?, filters: Map<String, Any>?) {
        // Null filters are sent as an empty map. The ids are the offer ids from the benefits
        // response.
        val request = GaldeNorNavigationFiltersRequest(type = "offers", filters = filters ?: HashMap(), ids = offersList)
        val observable = i0_2(NavigationRequestTask(repository, request, 0), 1)
        val single = z70.b(observable, FunctionConsumer(OffersObserver(this, 2), 26), 1)
        val disposable = single.b(
            FunctionConsumer(ResultHandler(this, 1, offersList), 27),
            FunctionConsumer(OffersObserver(this, 3), 28)
        )
        disposables.b(disposable)
    }

    /**
     * Rows are built as an optional header, then benefits, offers, brands and labels, plus one
     * all-null placeholder when every section is empty.
     */
    fun applyResult(data: PririnoLabelResponse?) {
        val arrayList = ArrayList<NavigationItemWrapper>()
        val search = debouncedSearch
        if (data != null && data.filtersAvailable == true) {
            // Unlike the kind 12 path, coverUrl falls back to imageUrl. The header is added
            // whenever filters are available, even if both are null.
            val coverUrl = data.coverUrl ?: data.imageUrl
            val labelBenefitListHeader = LabelBenefitListHeader(coverUrl, search.d())
            arrayList.add(NavigationItemWrapper(labelBenefitListHeader, null, null, null, null, null, null, null))
        } else if (data?.searchAvailable == true) {
            arrayList.add(NavigationItemWrapper(null, BannerOnlySearchHeader(search.d()), null, null, null, null, null, null))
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
        val name = data?.name
        // Header style: 1 primary header, 2 filters header, 3 plain list.
        val headerType = if (data?.primaryHeader == true) 1 else if (data?.filtersAvailable == true) 2 else 3
        // Visibility follows filters or search, independent of the header type chosen above.
        val searchVisible = data?.filtersAvailable == true || data?.searchAvailable == true
        val screenName = data?.screenName ?: "CategoriesOffersScreen"
        offersState.k(NavigationListData(name, headerType, searchVisible, screenName, arrayList))
    }
}
