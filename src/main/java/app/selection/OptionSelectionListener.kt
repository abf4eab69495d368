package app.selection

import app.benefit.pension.BenefitDetailsPrivatePensionFragment
import app.options.OptionItem

/**
 * Told the option the private pension screen's contribution type selector shows as chosen (kind
 * 1): its type (1 personal, 2 employer, 3 mixed) becomes the view model's contribution type.
 */
class OptionSelectionListener(val fragment: BenefitDetailsPrivatePensionFragment, val kind: Int) :
    options.OptionSelectionListener {

    override fun onOptionSelected(position: Int, option: OptionItem?) {
        fragment.viewModel.balanceState.value = option?.type
    }
}
