/*
 * Applies HomeViewModel state to the category screen by action code: 0 submits the list to the
 * adapter, 1 enables the action button, 2 shows an error dialog and 3 handles choosing a category.
 * Choosing writes profileState and searchState, which the fragment observes. One choice therefore
 * updates both the button and the list through codes 1 and 0.
 */
package app.savings.simulator

import app.ui.binding.ToolbarListBinding

import com.upromania.galdenor.R

import app.amount.SavingsCalculatorCategoryItemResponse

import freemium.viewmodel.SwitchedAction

class SavingsCategoryObserver(private val fragment: SavingsCalculatorCategoryFragment, private val action: Int) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (action) {
            0 -> {
                val categories = t as List<SavingsCalculatorCategoryItemResponse>?

                fragment.adapter.submitList(categories)
            }
            1 -> {
                val category = t as SavingsCalculatorCategoryItemResponse?

                (fragment.binding as ToolbarListBinding).actionButton.isEnabled = !category?.id.isNullOrEmpty()
            }
            2 -> {
                val errorMessage = t as String

                val title = fragment.getString(R.string.galdenor_error_generic_title)

                fragment.showErrorDialog(title, errorMessage, SwitchedAction(fragment, 5))
            }
            else -> {
                val category = t as SavingsCalculatorCategoryItemResponse

                val viewModel = fragment.viewModel as HomeViewModel
                val selectedState = viewModel.profileState

                selectedState.value = category

                val currentList = viewModel.searchState.value
                // An item is selected only while a category is chosen and the ids match
                val updatedList = currentList?.map {
                    SavingsCalculatorCategoryItemResponse.copyWithSelected(it,
                            if (selectedState.value != null) selectedState.value?.id == it.id else false)
                } ?: emptyList()

                // Assigning a new list makes the searchState observer resubmit it to the adapter
                // with the new flags.
                viewModel.searchState.value = updatedList
            }
        }
    }
}
