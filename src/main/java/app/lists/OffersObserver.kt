/*
 * Turns the outcomes of the view model's Rx requests into LiveData updates: each instance is
 * passed as a subscribe, success or error callback, and its kind picks one branch. Subscribe kinds
 * push a loading state. Error kinds push an error state plus a mapped message. Success kinds clear
 * loading and then either build a list of NavigationItemWrapper rows into offersState or hand
 * benefits data back to the view model's loadOffers and applyResult. The wrapper slot that is
 * non-null sets a row's type, and an all-null wrapper is appended when nothing else was listed.
 */
package app.lists

import app.valnemex.BannerOnlySearchHeader
import app.valnemex.BenefitsResponse
import app.valnemex.CategoriesDataResponse
import app.valnemex.CategoriesSearchDataResponse
import app.valnemex.CategoryWithLabelsDataResponse
import app.valnemex.LabelBenefitListHeader
import app.valnemex.NavigationItemWrapper
import app.valnemex.NavigationListData
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

// Shared callback for the view model's subscriptions; kind selects which handler runs.
class OffersObserver(val viewModel: OffersViewModel, val kind: Int) : (Any?) -> Unit {

    /**
     * Kinds 0, 2, 4, 8 and 11 and any unlisted kind (such as 16) ignore value and show loading.
     * Kinds 3, 5, 7, 10, 13 and 15 require value to be a Throwable and throw a ClassCastException
     * otherwise.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.loadingState.setValue(ResourceWrapper.loading(null))
            1 -> {
                // Category list success: the nullable cast lets a null response through, which
                // then gives searchAvailable false and a list holding only the empty-state row.
                val categoriesDataResponse = value as CategoriesDataResponse?
                viewModel.loadingState.setValue(ResourceWrapper.success())
                val arrayList = ArrayList<NavigationItemWrapper>()
                val searchAvailable = categoriesDataResponse?.searchAvailable == true
                if (searchAvailable) {
                    val search = viewModel.debouncedSearch.value
                    // The header carries the current value of debouncedSearch, not the raw
                    // searchInput text.
                    arrayList.add(NavigationItemWrapper(null, BannerOnlySearchHeader(search), null, null, null, null, null, null))
                }
                // Categories go into the eighth wrapper slot when search is on and into the
                // seventh otherwise, so the two cases render as different row kinds. Example:
                // search on with two categories gives three rows, the header first.
                if (searchAvailable) {
                    arrayList.addAll(
                        categoriesDataResponse?.categories?.map {
                            NavigationItemWrapper(null, null, null, null, null, null, null, it)
                        } ?: emptyList()
                    )
                } else {
                    arrayList.addAll(
                        categoriesDataResponse?.categories?.map {
                            NavigationItemWrapper(null, null, null, null, null, null, it, null)
                        } ?: emptyList()
                    )
                }
                // Null and empty category lists both add the all-null wrapper, even after a search
                // header was added.
                if (categoriesDataResponse?.categories.isNullOrEmpty()) {
                    arrayList.add(NavigationItemWrapper(null, null, null, null, null, null, null, null))
                }
                // The title stays null and the second argument is fixed at 3 for category lists.
                viewModel.offersState.setValue(NavigationListData(null, 3, searchAvailable, "CategoriesOffersScreen", arrayList))
            }
            2 -> viewModel.loadingState.setValue(ResourceWrapper.loading(null))
            3 -> showError(value as Throwable)
            4 -> viewModel.loadingState.setValue(ResourceWrapper.loading(null))
            5 -> showError(value as Throwable)
            6 -> {
                // Benefits success with stored filters: when the data allows filters, a
                // filter-tree request starts for its offer ids with the filters saved by the
                // latest loadBenefits. The list is then built by applyResult either way.
                val benefitsResponse = value as BenefitsResponse?
                val data = benefitsResponse?.data
                viewModel.loadingState.setValue(ResourceWrapper.success())
                if (data != null && data.filtersAvailable == true) {
                    viewModel.loadOffers(data.offersIds, viewModel.filters)
                }
                viewModel.applyResult(data)
            }
            7 -> showError(value as Throwable)
            8 -> viewModel.loadingState.setValue(ResourceWrapper.loading(null))
            9 -> {
                // Same as kind 6, except the filter-tree request is sent with null filters, which
                // loadOffers turns into an empty map.
                val benefitsResponse = value as BenefitsResponse?
                viewModel.loadingState.setValue(ResourceWrapper.success())
                val data = benefitsResponse?.data
                if (data != null && data.filtersAvailable == true) {
                    viewModel.loadOffers(data.offersIds, null)
                }
                viewModel.applyResult(data)
            }
            10 -> showError(value as Throwable)
            11 -> viewModel.loadingState.setValue(ResourceWrapper.loading(null))
            12 -> {
                // Builds the list inline with rules close to applyResult. Here the label header
                // needs a non-null coverUrl, with no imageUrl fallback. With filters on and no
                // cover, there is no header at all, and the code does not fall back to the search
                // banner.
                val categoryWithLabelsDataResponse = value as CategoryWithLabelsDataResponse?
                viewModel.loadingState.setValue(ResourceWrapper.success())
                val data = categoryWithLabelsDataResponse?.data
                val debouncedSearch = viewModel.debouncedSearch
                val arrayList = ArrayList<NavigationItemWrapper>()
                if (data != null && data.filtersAvailable == true) {
                    val coverUrl = data.coverUrl
                    if (coverUrl != null) {
                        val labelBenefitListHeader = LabelBenefitListHeader(coverUrl, debouncedSearch.value)
                        arrayList.add(NavigationItemWrapper(labelBenefitListHeader, null, null, null, null, null, null, null))
                    }
                } else if (data?.searchAvailable == true) {
                    arrayList.add(NavigationItemWrapper(null, BannerOnlySearchHeader(debouncedSearch.value), null, null, null, null, null, null))
                }
                // isEmpty turns false only when a section adds rows, so a response whose four
                // sections are all null or empty ends with just the all-null row.
                var isEmpty = true
                // Sections are appended in a fixed order (benefits, offers, brands, labels), each
                // in its own wrapper slot from the third to the sixth.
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
                val title = data?.name
                // Example: filtersAvailable true gives 2 with search enabled. searchAvailable
                // alone gives 3 with search enabled. Neither gives 3 with search off.
                val columns = if (data?.filtersAvailable == true) 2 else 3
                val isSearchEnabled = data?.filtersAvailable == true || data?.searchAvailable == true
                val screenName = data?.screenName ?: "CategoriesOffersScreen"
                viewModel.offersState.setValue(NavigationListData(title, columns, isSearchEnabled, screenName, arrayList))
            }
            13 -> showError(value as Throwable)
            14 -> {
                // Search results reuse the offers slot (the fourth), so they render like offer
                // rows. There is no title, and the second argument is always 3.
                val categoriesSearchDataResponse = value as CategoriesSearchDataResponse?
                viewModel.loadingState.setValue(ResourceWrapper.success())
                val arrayList = ArrayList<NavigationItemWrapper>()
                var isEmpty = true
                if (categoriesSearchDataResponse?.searchAvailable == true) {
                    val search = viewModel.debouncedSearch.value
                    arrayList.add(NavigationItemWrapper(null, BannerOnlySearchHeader(search), null, null, null, null, null, null))
                }
                if (!categoriesSearchDataResponse?.results.isNullOrEmpty()) {
                    arrayList.addAll(
                        categoriesSearchDataResponse?.results?.map {
                            NavigationItemWrapper(null, null, null, it, null, null, null, null)
                        } ?: emptyList()
                    )
                    isEmpty = false
                }
                if (isEmpty) {
                    arrayList.add(NavigationItemWrapper(null, null, null, null, null, null, null, null))
                }
                val isSearchEnabled = categoriesSearchDataResponse?.searchAvailable == true
                viewModel.offersState.setValue(NavigationListData(null, 3, isSearchEnabled, "CategoriesOffersScreen", arrayList))
            }
            15 -> showError(value as Throwable)
            else -> viewModel.loadingState.setValue(ResourceWrapper.loading(null))
        }
    }

    /**
     * Records the error in loadingState before posting the message, and resolves the message text
     * against the application context.
     */
    private fun showError(th: Throwable) {
        viewModel.loadingState.setValue(ResourceWrapper.error(th))
        viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(th).getErrorMessage(viewModel.getApplication()))
    }
}
