package app.galdenor.benefits

import analytics.tracking.AnalyticsEvents
import android.widget.CompoundButton

/**
 * The medical benefit screen's two switches: kind 0 is the recurring payment switch, whose state
 * the view model keeps; kind 1 (and any other) the terms box, which decides whether the submit
 * button is enabled.
 */
class BenefitCheckedChangeListener(
    private val fragment: MedicalBenefitFragment,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                AnalyticsEvents.logCtaSummaryClick(isChecked)
                fragment.viewModel.checkboxState.value = isChecked
            }
            else -> {
                if (isChecked) {
                    AnalyticsEvents.logConfirmation()
                }
                fragment.updateSubmitState()
            }
        }
    }
}
