package benefits.categories

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import callbacks.CapturedCallback
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import livedata.DebouncedRunner
import livedata.SingleLiveEvent
import app.valnemex.BannerOnlySearchHeader
import app.valnemex.LabelBenefitListHeader
import app.valnemex.PririnoLabelResponse
import app.valnemex.NavigationItemWrapper
import app.valnemex.NavigationListData
import app.navigation2.GaldeNorNavigationFiltersRequest
import remote.BenefitsCall
import remote.CategoriesCall
import app.callbacks.RemoteServices
import remote.SearchCall

/**
 * Exposes loading, screen and error state for the categories and benefits screen. Each request is
 * registered with disposables.
 */
class CategoriesBenefitsViewModel(application: Application, val repository: RemoteServices, val disposables: p70.a_2): BaseViewModel(application) {

    val loadingState = MediatorLiveData<ResourceWrapper<Unit>>()

    val screenState = MutableLiveData<NavigationListData?>()

    val errorEvent = SingleLiveEvent<Any>()

    val benefitsState = MutableLiveData<NavigationListData?>()

    val pendingEvent = SingleLiveEvent<Unit>()

    var filters: HashMap<String, Any>? = hashMapOf()
    val searchInput = SingleLiveEvent<String>()
    val searchQuery = DebouncedRunner<String>(searchInput, 1000L)

    fun loadBenefits(
        argument: List<String>?,
        filters: Map<String, Any>?
    ) {
        // Null filters become an empty map; a null id list is passed through as is.
        val filtersRequest = GaldeNorNavigationFiltersRequest(
            navigationType = "benefits",
            navigationFilters = filters ?: HashMap(),
            ids = argument
        )
        // Subscribing marks the loading state, the results go to the success and error callbacks
        val source = y70.i0_2(BenefitsCall(repository, filtersRequest, 0), 1)
        val request = z70.b(source, CategoriesBenefitsHandler(this, 5), 1)
        // Success is handled by CapturedCallback with the same id list; errors go to kind 6.
        disposables.b(request.b(CapturedCallback(this, 26, argument), CategoriesBenefitsHandler(this, 6)))
    }

    fun loadCategories(country: String) {
        val source = y70.i0_2(CategoriesCall(repository, true, 2), 1)
        val request = z70.b(source, CategoriesBenefitsHandler(this, 7), 1)
        disposables.b(request.b(CategoriesBenefitsHandler(this, 8), CategoriesBenefitsHandler(this, 9)))
    }

    fun search(country: String?, category: String?, selectedCategoryFilters: Map<String, Any>?) {

        // Copying the caller's map keeps the put and remove below from changing it.
        filters = selectedCategoryFilters?.let { HashMap(it) } ?: hashMapOf()

        // Reads searchInput directly rather than the debounced searchQuery, so the request uses
        // the latest typed text.
        val searchText = searchInput.d()
        if (!searchText.isNullOrEmpty()) {
            filters?.put("search", listOf(searchText))
        } else {
            // Drops a "search" entry that came in with the caller's filters when the text is null
            // or empty.
            filters?.remove("search")
        }

        val filtersRequest = GaldeNorNavigationFiltersRequest(
            searchFilters = filters
        )

        val source = y70.i0_2(SearchCall(repository, country, category, filtersRequest, 0), 1)
        val request = z70.b(source, CategoriesBenefitsHandler(this, 2), 1)
        disposables.b(request.b(CategoriesBenefitsHandler(this, 3), CategoriesBenefitsHandler(this, 4)))
    }

    fun publishScreen(screen: PririnoLabelResponse?) {

        val items = arrayListOf<NavigationItemWrapper>()

        if (screen?.e() == true) {
            // The header title falls back from d() to f(). The banner is used only when e() is not
            // true.
            items.add(NavigationItemWrapper(LabelBenefitListHeader(screen.d() ?: screen.f(), searchQuery.d()), null, null, null, null, null, null, null))
        } else if (screen?.k() == true) {
            items.add(NavigationItemWrapper(null, BannerOnlySearchHeader(searchQuery.d()), null, null, null, null, null, null))
        }

        var noContent = true

        if (!screen?.a().isNullOrEmpty()) {
            items.addAll(
                screen?.a()?.map { NavigationItemWrapper(null, null, it, null, null, null, null, null) }.orEmpty()
            )
            noContent = false
        }

        if (!screen?.h().isNullOrEmpty()) {
            items.addAll(
                screen?.h()?.map { NavigationItemWrapper(null, null, null, it, null, null, null, null) }.orEmpty()
            )
            noContent = false
        }

        if (!screen?.c().isNullOrEmpty()) {
            items.addAll(
                screen?.c()?.map { NavigationItemWrapper(null, null, null, null, it, null, null, null) }.orEmpty()
            )
            noContent = false
        }

        if (!screen?.g().isNullOrEmpty()) {
            items.addAll(
                screen?.g()?.map { NavigationItemWrapper(null, null, null, null, null, it, null, null) }.orEmpty()
            )
            noContent = false
        }

        // An empty item stands in when none of the sections has content
        if (noContent) {
            items.add(NavigationItemWrapper(null, null, null, null, null, null, null, null))
        }

        screenState.k(NavigationListData(screen?.m(),
            when {
                // l() outranks e(): a screen with both set gets type 1, not 2.
                screen?.l() == true -> 1
                screen?.e() == true -> 2
                else -> 3
            },
            screen?.e() == true || screen?.k() == true,
            screen?.j() ?: "CategoriesBenefitsScreen",
            items))
    }
}
