/*
 * Holds the LiveData state of the categories and benefits screen and starts its three remote
 * requests. search and loadCategories send their results through CategoriesBenefitsHandler kinds,
 * which fill screenState. loadBenefits fetches a filter tree and hands it to publishFilters. A
 * search success with filters available calls loadBenefits, so filters must already hold what
 * search stored. Every subscription goes into the CompositeDisposable passed in, so its owner
 * controls when pending requests are dropped.
 */
package benefits.categories

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.util5.AppUtils.applyIoMainObservable
import consumers.ConsumerAdapter
import filters.FiltersEvent
import filters.toFiltersEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.pagination.GaldeNorFinancialsTransactionsFilterItemResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.events.DebouncedRunner
import app.livedata.SingleLiveEvent
import app.valnemex.BannerOnlySearchHeader
import app.valnemex.LabelBenefitListHeader
import app.valnemex.PririnoLabelResponse
import app.valnemex.NavigationItemWrapper
import app.valnemex.NavigationListData
import app.navigation2.GaldeNorNavigationFiltersRequest
import app.callbacks.RemoteServices

class CategoriesBenefitsViewModel(application: Application, val repository: RemoteServices, val disposables: CompositeDisposable): BaseViewModel(application) {

    /**
     * All three requests share this field, and each subscribe, success or error callback
     * overwrites it; it shows the latest callback, not every request in flight.
     */
    val loadingState = MediatorLiveData<ResourceWrapper<Unit>>()

    val screenState = MutableLiveData<NavigationListData?>()

    val errorEvent = SingleLiveEvent<Any>()

    val benefitsState = MutableLiveData<FiltersEvent?>()

    /** The ids of the benefits the filters were last loaded for. */
    val pendingEvent = SingleLiveEvent<List<String>?>()

    /**
     * Each search replaces this map, and handler kind 3 reads it back for the follow-up filter
     * request.
     */
    var filters: HashMap<String, Any>? = hashMapOf()
    val searchInput = SingleLiveEvent<String>()
    val searchQuery = DebouncedRunner<String>(searchInput, 1000L)

    fun loadBenefits(
        argument: List<String>?,
        filters: Map<String, Any>?
    ) {
        // A null filters map becomes an empty HashMap, so the request always carries a map.
        val filtersRequest = GaldeNorNavigationFiltersRequest(
            type = "benefits",
            navigationFilters = filters ?: HashMap(),
            benefits = argument
        )
        // Subscribing marks the loading state, the results go to the success and error callbacks
        // The filter tree of the listed benefits.
        val source = Single.defer { repository.api.filterTree(filtersRequest).applyIoMainObservable() }
        val request = source.doOnSubscribe(ConsumerAdapter(CategoriesBenefitsHandler(this, 5), 0))
        // Success is handled by publishFilters with the same id list; errors go to kind 6.
        disposables.add(request.subscribe({ response -> publishFilters(argument, response) }, ConsumerAdapter(CategoriesBenefitsHandler(this, 6), 0)))
    }

    fun loadCategories(country: String?) {
        // Kinds 7, 8 and 9 handle the subscribe, success and error callbacks of the category list
        // request.
        val source = Single.defer { repository.api.getCategoryBenefitsWithLabels().applyIoMainObservable() }
        val request = source.doOnSubscribe(ConsumerAdapter(CategoriesBenefitsHandler(this, 7), 0))
        disposables.add(request.subscribe(ConsumerAdapter(CategoriesBenefitsHandler(this, 8), 0), ConsumerAdapter(CategoriesBenefitsHandler(this, 9), 0)))
    }

    fun search(country: String?, category: String?, selectedCategoryFilters: Map<String, Any>?) {

        // The caller's map is copied, so the search entry below never changes it; a null selection
        // starts from an empty map.
        filters = selectedCategoryFilters?.let { HashMap(it) } ?: hashMapOf()

        // This reads the raw input, not searchQuery. Example: selection {brand: [x]} and input
        // "pizza" give {brand: [x], search: ["pizza"]}; empty or null input removes any search
        // key.
        val searchText = searchInput.value
        if (!searchText.isNullOrEmpty()) {
            filters?.put("search", listOf(searchText))
        } else {
            filters?.remove("search")
        }

        val filtersRequest = GaldeNorNavigationFiltersRequest(
            navigationFilters = filters
        )

        // The benefits of the label (country) in its tree (category), as the label screen
        // passes them.
        val source = Single.defer { repository.api.showLabelBenefits(country, category, filtersRequest).applyIoMainObservable() }
        val request = source.doOnSubscribe(ConsumerAdapter(CategoriesBenefitsHandler(this, 2), 0))
        disposables.add(request.subscribe(ConsumerAdapter(CategoriesBenefitsHandler(this, 3), 0), ConsumerAdapter(CategoriesBenefitsHandler(this, 4), 0)))
    }

    fun publishScreen(screen: PririnoLabelResponse?) {

        val items = arrayListOf<NavigationItemWrapper>()

        if (screen?.filtersAvailable == true) {
            // The header image falls back from coverUrl to imageUrl; both may be null.
            items.add(NavigationItemWrapper(LabelBenefitListHeader(screen.coverUrl ?: screen.imageUrl, searchQuery.value), null, null, null, null, null, null, null))
        } else if (screen?.searchAvailable == true) {
            items.add(NavigationItemWrapper(null, BannerOnlySearchHeader(searchQuery.value), null, null, null, null, null, null))
        }

        // Any non-empty section below sets this to false.
        var noContent = true

        if (!screen?.benefits.isNullOrEmpty()) {
            items.addAll(
                screen?.benefits?.map { NavigationItemWrapper(null, null, it, null, null, null, null, null) }.orEmpty()
            )
            noContent = false
        }

        if (!screen?.offers.isNullOrEmpty()) {
            items.addAll(
                screen?.offers?.map { NavigationItemWrapper(null, null, null, it, null, null, null, null) }.orEmpty()
            )
            noContent = false
        }

        if (!screen?.brands.isNullOrEmpty()) {
            items.addAll(
                screen?.brands?.map { NavigationItemWrapper(null, null, null, null, it, null, null, null) }.orEmpty()
            )
            noContent = false
        }

        if (!screen?.labels.isNullOrEmpty()) {
            items.addAll(
                screen?.labels?.map { NavigationItemWrapper(null, null, null, null, null, it, null, null) }.orEmpty()
            )
            noContent = false
        }

        // An empty item stands in when none of the sections has content
        if (noContent) {
            items.add(NavigationItemWrapper(null, null, null, null, null, null, null, null))
        }

        // showAsList wins over filtersAvailable: both true gives type 1, only filters gives 2, and
        // neither gives 3. A null screen gives only the placeholder item, a null title, type 3,
        // the search flag false and the default screen name.
        screenState.value = (NavigationListData(screen?.title,
            when {
                screen?.showAsList == true -> 1
                screen?.filtersAvailable == true -> 2
                else -> 3
            },
            screen?.filtersAvailable == true || screen?.searchAvailable == true,
            screen?.screenName ?: "CategoriesBenefitsScreen",
            items))
    }

    /** Hands the filter tree of the benefits [ids] to the filters sheet. */
    private fun publishFilters(ids: List<String>?, response: List<GaldeNorFinancialsTransactionsFilterItemResponse>) {
        loadingState.value = ResourceWrapper.success()
        // This is set before benefitsState, so an observer of the filter event finds the matching
        // ids already set.
        pendingEvent.value = ids
        benefitsState.value = response.toFiltersEvent()
    }
}
