/*
 * Handles request events for CardsSliderViewModel, with kind choosing which callback this is.
 * Kinds 0, 1 and 4 mark loading; 2, 5, 7 and the default kind store benefits, brands, cards or
 * categories; 3, 6 and 8 record errors. Data LiveData is written before stateLiveData, so a state
 * observer sees the new data. Direct value assignments require the main thread, while the cards
 * use postValue.
 */
package financials.pririno

import app.benefit.item.BenefitsResult
import app.finance.CardItem
import app.finance.PririnoType
import app.valnemex.CategoriesDataResponse
import app.galdenor.model.PririnoResponse
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import sellemex.FixedBenefitsResponse as BrandsResult

// Request callbacks of the view model; kind selects which callback this instance is.
class PririnoStateHandler(
    private val viewModel: CardsSliderViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // An empty placeholder is posted only when no cards exist yet, so cards already
                // shown stay visible during a reload.
                if (viewModel.cardsLiveData.value.isNullOrEmpty()) {
                    viewModel.cardsLiveData.postValue(ArrayList())
                }
                viewModel.stateLiveData.value = ResourceWrapper.loading(null)
            }

            1 -> {
                viewModel.stateLiveData.value = ResourceWrapper.loading(null)
            }

            2 -> {
                // A null result stores null benefits rather than an empty list.
                viewModel.benefitsLiveData.value = (value as BenefitsResult?)?.benefits
                viewModel.stateLiveData.value = ResourceWrapper.success()
            }

            3 -> {
                // On a benefits error the list is cleared to empty before the error state is set.
                viewModel.benefitsLiveData.value = emptyList()
                viewModel.stateLiveData.value = ResourceWrapper.error(value as Throwable)
            }

            4 -> {
                viewModel.stateLiveData.value = ResourceWrapper.loading(null)
            }

            5 -> {
                viewModel.brandsLiveData.value = (value as BrandsResult?)?.brands
                viewModel.stateLiveData.value = ResourceWrapper.success()
            }

            6 -> {
                // A brands error leaves the previously loaded brands in place.
                viewModel.stateLiveData.value = ResourceWrapper.error(value as Throwable)
            }

            // Example: two companies with two budgets and one budget give three cards; a company
            // with null budgets adds none, and a null response gives an empty list.
            7 -> {
                // One card per budget of every company
                val cards = (value as PririnoResponse?)?.user?.companies?.flatMap { company ->
                    company.budgets?.map { budget ->
                        CardItem(
                            cardUuid = budget.id,
                            cardName = budget.type,
                            companyId = company.company.id,
                            companyName = company.company.name,
                            companyLogo = company.company.logo,
                            cardBalance = budget.value.value,
                            cardExpirationDate = budget.expirationDate,
                            cardNumberMask = null,
                            cardType = PririnoType.PRIRINO
                        )
                    } ?: emptyList()
                }.orEmpty()
                // An empty result is not posted, so the previous cards or the loading placeholder
                // remain.
                if (cards.isNotEmpty()) {
                    viewModel.cardsLiveData.postValue(cards)
                }
                viewModel.stateLiveData.value = ResourceWrapper.success()
            }

            8 -> {
                // The cards error sets both the error state and a readable message built with the
                // application context for the view's errorEvent.
                val err = value as Throwable
                viewModel.stateLiveData.value = ResourceWrapper.error(err)
                viewModel.errorEvent.value =
                    ErrorMappers.mapThrowableToError(err).getErrorMessage(viewModel.getApplication())
            }

            else -> {
                // The default kind stores the categories, which are null when the response is
                // null.
                viewModel.categoriesLiveData.value =
                    (value as CategoriesDataResponse?)?.categories
            }
        }
    }
}
