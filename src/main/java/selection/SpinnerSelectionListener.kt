package selection

import app.benefit.ui.BenefitDetailsFragment
import app.benefit.ui.DashboardViewModel
import app.options.OptionItem
import options.OptionSelectionListener

/**
 * An option selector's listener, by kind: 4 posts the world class screen's chosen subscription
 * type (position and option) to its view model.
 */
class SpinnerSelectionListener(val fragment: BenefitDetailsFragment, val kind: Int) : OptionSelectionListener {

    override fun onOptionSelected(position: Int, option: OptionItem?) {
        (fragment.viewModel as DashboardViewModel).loadingState.setValue(Pair(position, option))
    }
}
