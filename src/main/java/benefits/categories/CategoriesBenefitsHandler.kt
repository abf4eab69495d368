package benefits.categories

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.ErrorMappers
import app.valnemex.BannerOnlySearchHeader
import app.valnemex.BenefitsResponse
import app.valnemex.CategoriesDataResponse
import app.valnemex.CategoryWithLabelsResponse
import app.valnemex.LabelBenefitListHeader
import app.valnemex.NavigationItemWrapper
import app.valnemex.NavigationListData

/**
 * Callback for the requests of [CategoriesBenefitsViewModel]; [kind] selects the
 * subscribe, success or error handling of a request.
 */
class CategoriesBenefitsHandler(val viewModel: CategoriesBenefitsViewModel, val kind: Int) : Function1<Any?, Unit> {

    /**
     * The value is null for loading kinds, a Throwable for error kinds and the parsed response for
     * success kinds; a value of another type fails the cast with a ClassCastException.
     */
    override fun invoke(value: Any?) {
        return when(this.kind) {
            0 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            1 -> {
                val error = value as Throwable

                viewModel.loadingState.k(ResourceWrapper.error(error))

                viewModel.errorEvent.k(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.application))
            }
            2 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            3 -> {
                val response = value as BenefitsResponse?

                viewModel.loadingState.k(ResourceWrapper.success())
                
                val screen = response?.a()
                // A labelled screen starts a second request for its ids with the current filters.
                // The partial screen is still published at once, before that request answers.
                if (screen != null && screen.e() == true) {
                    viewModel.loadBenefits(screen.b(), viewModel.filters)
                }
                
                // Runs even for a null response, so publishScreen receives null and shows its
                // empty placeholder item.
                viewModel.publishScreen(screen)
            }
            4 -> {
                val error = value as Throwable

                viewModel.loadingState.k(ResourceWrapper.error(error))

                viewModel.errorEvent.k(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.application))
            }
            5 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            6 -> {
                val error = value as Throwable

                viewModel.loadingState.k(ResourceWrapper.error(error))

                viewModel.errorEvent.k(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.application))
            }
            7 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            8 -> {
                val response = value as CategoriesDataResponse?

                viewModel.loadingState.k(ResourceWrapper.success())

                // A null response or list yields an empty list here, with no placeholder item as
                // publishScreen adds.
                val items = arrayListOf<NavigationItemWrapper>()

                items.addAll(
                    response?.a()?.map { NavigationItemWrapper(null, null, null, null, null, null, it, null) }.orEmpty()
                )

                // The list type is always 3 here, and the flag is true only when the response's
                // b() is true.
                viewModel.screenState.k(
                    NavigationListData(
                        null,
                        3,
                        response?.b() == true,
                        "CategoriesBenefitsScreen",
                        items
                    )
                )
            }
            9 -> {
                val error = value as Throwable

                viewModel.loadingState.k(ResourceWrapper.error(error))

                viewModel.errorEvent.k(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.application))
            }
            10 -> {
                val response = value as BenefitsResponse?

                viewModel.loadingState.k(ResourceWrapper.success())

                val screen = response?.a()
                if (screen != null && screen.e() == true) {
                    // Null filters reach loadBenefits as an empty map, so this follow-up ignores
                    // the filters stored on the view model.
                    viewModel.loadBenefits(screen.b(), null)
                }
                
                viewModel.publishScreen(screen)
            }
            11 -> {
                val error = value as Throwable

                viewModel.loadingState.k(ResourceWrapper.error(error))

                viewModel.errorEvent.k(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.application))
            }
            12 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            else -> {
                val response = value as CategoryWithLabelsResponse?

                viewModel.loadingState.k(ResourceWrapper.success())

                val search = response?.a()
                val query = viewModel.searchQuery

                val items = arrayListOf<NavigationItemWrapper>()

                // The label header needs both d() true and a non-null c(). The banner is
                // considered only when d() is not true, so the two never appear together.
                if (search?.d() == true) {
                    val header = search.c()

                    if (header != null) {
                        val listHeader = LabelBenefitListHeader(header, query.d())
                        items.add(NavigationItemWrapper(listHeader, null, null, null, null, null, null, null))
                    }
                } else if (search?.i() == true) {
                    items.add(NavigationItemWrapper(null, BannerOnlySearchHeader(query.d()), null, null, null, null, null, null))
                }

                // Sections are appended in the order a, g, b, e, and each fills a different
                // wrapper slot, so the item order follows this sequence.
                if (!search?.a().isNullOrEmpty()) {
                    items.addAll(search?.a()?.map { NavigationItemWrapper(null, null, it, null, null, null, null, null) }.orEmpty())
                }

                if (!search?.g().isNullOrEmpty()) {
                    items.addAll(search?.g()?.map { NavigationItemWrapper(null, null, null, it, null, null, null, null) }.orEmpty())
                }

                if (!search?.b().isNullOrEmpty()) {
                    items.addAll(search?.b()?.map { NavigationItemWrapper(null, null, null, null, it, null, null, null) }.orEmpty())
                }

                if (!search?.e().isNullOrEmpty()) {
                    items.addAll(search?.e()?.map { NavigationItemWrapper(null, null, null, null, null, it, null, null) }.orEmpty())
                }

                viewModel.screenState.k(
                    NavigationListData(
                        search?.f(),
                        when {
                            // Labelled results use type 2; everything else, including a null
                            // response, uses 3.
                            search?.d() == true -> 2
                            else -> 3
                        },
                        search?.d() == true || search?.i() == true,
                        search?.h() ?: "CategoriesBenefitsScreen",
                        items
                    )
                )
            }
        }
    }
}
