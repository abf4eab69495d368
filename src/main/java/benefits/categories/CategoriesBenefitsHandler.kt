/*
 * Turns the results of the view model's Rx requests into LiveData updates, with one integer kind
 * per callback role. Subscribe kinds post a loading state, error kinds post an error state and a
 * one-shot message, and success kinds mark success and build the NavigationListData the screen
 * observes. The view model wires kinds 2 to 9 to its search, loadBenefits and loadCategories
 * requests. A success of kind 3 or 10 can start a follow-up loadBenefits before publishScreen
 * renders the same response. Every kind writes the view model's shared loadingState, so the last
 * callback to run decides what it shows.
 */
package benefits.categories

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.ErrorMappers
import app.valnemex.BannerOnlySearchHeader
import app.valnemex.BenefitsResponse
import app.valnemex.CategoriesDataResponse
import app.valnemex.CategoryWithLabelsDataResponse as CategoryWithLabelsResponse
import app.valnemex.LabelBenefitListHeader
import app.valnemex.NavigationItemWrapper
import app.valnemex.NavigationListData

/**
 * Callback for the requests of [CategoriesBenefitsViewModel]; [kind] selects the
 * subscribe, success or error handling of a request.
 */
class CategoriesBenefitsHandler(val viewModel: CategoriesBenefitsViewModel, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // The when is used as a Unit expression, so each branch only has side effects; every kind
        // above 12 falls into the else branch.
        return when(this.kind) {
            0 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading(null))
            }
            1 -> {
                // A wrong kind here fails the cast with a ClassCastException; kinds 1, 4, 6, 9 and
                // 11 handle errors identically.
                val error = value as Throwable

                viewModel.loadingState.setValue(ResourceWrapper.error(error))

                // The error state is posted first; then the throwable is mapped to an error,
                // turned into text using the Application, and sent through errorEvent.
                viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication()))
            }
            2 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading(null))
            }
            3 -> {
                // The cast is nullable, so a null response still reaches publishScreen, which then
                // shows only the empty placeholder item.
                val response = value as BenefitsResponse?

                viewModel.loadingState.setValue(ResourceWrapper.success())
                
                val screen = response?.data
                // The follow-up request passes the filters that search stored, including its
                // search entry; loadBenefits subscribes at once, so kind 5 can set loadingState
                // back to loading until publishFilters marks success.
                if (screen != null && screen.filtersAvailable == true) {
                    viewModel.loadBenefits(screen.benefitIds, viewModel.filters)
                }
                
                viewModel.publishScreen(screen)
            }
            4 -> {
                val error = value as Throwable

                viewModel.loadingState.setValue(ResourceWrapper.error(error))

                viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication()))
            }
            5 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading(null))
            }
            6 -> {
                val error = value as Throwable

                viewModel.loadingState.setValue(ResourceWrapper.error(error))

                viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication()))
            }
            7 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading(null))
            }
            8 -> {
                val response = value as CategoriesDataResponse?

                viewModel.loadingState.setValue(ResourceWrapper.success())

                // Each category becomes one wrapper with only its seventh slot set; a null
                // response or a null category list gives an empty list.
                val items = arrayListOf<NavigationItemWrapper>()

                items.addAll(
                    response?.categories?.map { NavigationItemWrapper(null, null, null, null, null, null, it, null) }.orEmpty()
                )

                // Every category list uses layout type 3 and the fixed screen name; the search
                // flag is true only when searchAvailable is true, and null counts as false.
                viewModel.screenState.setValue(
                    NavigationListData(
                        null,
                        3,
                        response?.searchAvailable == true,
                        "CategoriesBenefitsScreen",
                        items
                    )
                )
            }
            9 -> {
                val error = value as Throwable

                viewModel.loadingState.setValue(ResourceWrapper.error(error))

                viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication()))
            }
            10 -> {
                val response = value as BenefitsResponse?

                viewModel.loadingState.setValue(ResourceWrapper.success())

                val screen = response?.data
                if (screen != null && screen.filtersAvailable == true) {
                    // Unlike kind 3, no stored filters are passed; loadBenefits turns this null
                    // into an empty map.
                    viewModel.loadBenefits(screen.benefitIds, null)
                }
                
                viewModel.publishScreen(screen)
            }
            11 -> {
                val error = value as Throwable

                viewModel.loadingState.setValue(ResourceWrapper.error(error))

                viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication()))
            }
            12 -> {
                viewModel.loadingState.setValue(ResourceWrapper.loading(null))
            }
            else -> {
                val response = value as CategoryWithLabelsResponse?

                viewModel.loadingState.setValue(ResourceWrapper.success())

                val search = response?.data
                val query = viewModel.searchQuery

                val items = arrayListOf<NavigationItemWrapper>()

                // This header rule differs from publishScreen: with filters available, the header
                // needs a non-null coverUrl and has no imageUrl fallback.
                if (search?.filtersAvailable == true) {
                    val header = search.coverUrl

                    if (header != null) {
                        val listHeader = LabelBenefitListHeader(header, query.value)
                        items.add(NavigationItemWrapper(listHeader, null, null, null, null, null, null, null))
                    }
                } else if (search?.searchAvailable == true) {
                    items.add(NavigationItemWrapper(null, BannerOnlySearchHeader(query.value), null, null, null, null, null, null))
                }

                // Sections are appended in the fixed order benefits, offers, brands, labels;
                // unlike publishScreen, no placeholder is added when all of them are empty.
                if (!search?.benefits.isNullOrEmpty()) {
                    items.addAll(search?.benefits?.map { NavigationItemWrapper(null, null, it, null, null, null, null, null) }.orEmpty())
                }

                if (!search?.offers.isNullOrEmpty()) {
                    items.addAll(search?.offers?.map { NavigationItemWrapper(null, null, null, it, null, null, null, null) }.orEmpty())
                }

                if (!search?.brands.isNullOrEmpty()) {
                    items.addAll(search?.brands?.map { NavigationItemWrapper(null, null, null, null, it, null, null, null) }.orEmpty())
                }

                if (!search?.labels.isNullOrEmpty()) {
                    items.addAll(search?.labels?.map { NavigationItemWrapper(null, null, null, null, null, it, null, null) }.orEmpty())
                }

                // Example: filtersAvailable true, coverUrl null, two benefits and one label give
                // three items with no header, layout type 2 and the search flag true.
                viewModel.screenState.setValue(
                    NavigationListData(
                        search?.name,
                        when {
                            search?.filtersAvailable == true -> 2
                            else -> 3
                        },
                        search?.filtersAvailable == true || search?.searchAvailable == true,
                        search?.screenName ?: "CategoriesBenefitsScreen",
                        items
                    )
                )
            }
        }
    }
}
