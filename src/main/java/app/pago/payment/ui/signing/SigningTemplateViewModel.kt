package app.pago.payment.ui.signing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.pago.locale.LocalizedResources
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The payment signing screen's template: the screen asks for it with [handleEvent] and shows the
 * title it emits. Built with the screen as its Koin parameter; only the screen's resources (in
 * the bills SDK's language) are kept.
 */
class SigningTemplateViewModel(fragment: Fragment) : ViewModel() {

    private val resources = LocalizedResources(fragment.requireContext().applicationContext)

    // Replays the last title, so a view created again (back from another screen) shows it too.
    private val mutableTitle = MutableSharedFlow<SigningTitle>(replay = 1)
    val title: SharedFlow<SigningTitle> = mutableTitle.asSharedFlow()

    suspend fun handleEvent(event: ActionTypeSigningTemplate) {
        when (event) {
            is ActionTypeSigningTemplate.GetPagoSigningTemplate -> {
                if (event.hasTitle) {
                    mutableTitle.emit(SigningTitle(resources.getLocalizedString(event.titleRes)))
                }
            }
        }
    }
}
