/*
 * Click handler for the category screen. Code 0 (action button) forwards the selected category's
 * id to the navigation listener, and any other code (toolbar navigation) triggers the activity's
 * back press.
 */
package app.savings.simulator

import android.view.View

import app.amount.SavingsCalculatorCategoryItemResponse

class SavingsCalculatorClickListener(private val fragment: SavingsCalculatorCategoryFragment, private val aciton: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (aciton) {
            0 -> {
                val viewModel = fragment.viewModel as HomeViewModel
                (viewModel.profileState.value as SavingsCalculatorCategoryItemResponse?)?.id?.let {
                    fragment.navigationListener.onCategorySelected(it)
                }
            }
            else -> {
                fragment.activity?.onBackPressed()
            }
        }
    }
}
