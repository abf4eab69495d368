/*
 * Writes the results of the category load into HomeViewModel by action code: 0 marks loading on
 * subscribe, 1 handles each emitted response, and any other code handles an error. Responses fill
 * the title, subtitle and list states. The item whose id matches profileState is marked as
 * selected.
 */
package app.savings.simulator

import com.jalvedex.ro.solde.common.models.ResourceWrapper

import app.amount.SavingsCalculatorResponse

import app.amount.SavingsCalculatorCategoryItemResponse

import app.util5.mapThrowableToError

class SavingsCategoryStateHandler(private val viewModel: HomeViewModel, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (action) {
            0 -> {
                viewModel.loadingState.value = ResourceWrapper.loading<Boolean?>()
            }
            1 -> {
                val searchResponse = t as SavingsCalculatorResponse?
                val selectedState = viewModel.profileState
                // Success is set even when the response or its data is null; in that case the
                // title, subtitle and list keep their earlier values.
                viewModel.loadingState.value = ResourceWrapper.success<Boolean?>(true)
                searchResponse?.getData()?.let { model ->
                    viewModel.errorState.value = model.title ?: ""
                    viewModel.detailState.value = model.subTitle ?: ""
                    // Reapplying the choice keeps it across the second emission. A category picked
                    // from the cached list stays marked once the remote list arrives.
                    val currentList = model.list
                    // An item is selected only while a category is chosen and the ids match
                    val updatedList = currentList?.map {
                        SavingsCalculatorCategoryItemResponse.copyWithSelected(it,
                                if (selectedState.value != null) selectedState.value?.id == it.id else false)
                    } ?: emptyList()
                    viewModel.searchState.value = updatedList
                }

            }
            else -> {
                val error = t as Throwable
                viewModel.loadingState.value = ResourceWrapper.error<Boolean?>(error)
                // The mapped message goes to resultSource, which the fragment's observer shows in
                // an error dialog.
                viewModel.resultSource.value = error.mapThrowableToError().getErrorMessage(viewModel.getApplication())
            }
        }
    }
}
