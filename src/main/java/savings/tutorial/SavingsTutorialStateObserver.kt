/*
 * Renders WalletViewModel updates onto the tutorial fragment's binding. An init response fills the
 * text, logo and button, while an error string opens an error dialog.
 */
package savings.tutorial

import androidx.core.view.isVisible
import com.upromania.galdenor.R
import app.ui.binding.ToolbarBaseBinding
import app.amount.SavingsCalculatorInitResponse
import app.adapters.BindingAdapters

// index 0 renders the init response, any other index shows an error message
class SavingsTutorialStateObserver(
    private val fragment: SavingsTutorialFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val response = value as SavingsCalculatorInitResponse
                with (fragment.binding as ToolbarBaseBinding) {
                    tvSubtitle.text = response.title
                    tvTitle.text = response.subTitle
                    BindingAdapters.loadImage(ivMottoLogo, response.mottoLogo)
                    // Shown only when button is exactly true; false or null hides the start
                    // button.
                    btnStartSimulation.isVisible = response.button == true
                }
            }
            else -> {
                val message = value as String
                // Uses the generic error title with the message from errorEvent, passing null as
                // the third argument.
                fragment.showError(fragment.getString(R.string.galdenor_error_generic_title), message, null)
            }
        }
    }
}
