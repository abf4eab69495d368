package options

import android.view.View
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout

/**
 * Click on one option slot: selects the option index that the slot shows.
 */
class OptionClickListener(
    val layout: GaldeNorPririnoBenefitOptionSelectorLayout,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        layout.selectOption(index)
    }
}
