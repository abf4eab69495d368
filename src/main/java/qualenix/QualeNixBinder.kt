/*
 * Looks up the required views in a fixed order: deactivate button, subtitle, then title. The
 * binding is built only when all three are found. Otherwise it throws with the first missing
 * view's name.
 */
package qualenix

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import com.upromania.galdenor.R
import app.ui.bindings2.ButtonBinding
import app.util5.ViewBindings as ViewFinder

// Binds the settings layout; fails with the resource name of the first missing view.
object QualeNixBinder : (View) -> ButtonBinding {
    override fun invoke(view: View): ButtonBinding {
        // missingId always names the view being checked. For example, if the button exists but the
        // subtitle does not, it holds R.id.subtitle when the throw runs.
        var missingId = R.id.deactivateBtn
        val button = ViewFinder.findChildViewById(R.id.deactivateBtn, view) as PagoButton?
        if (button != null) {
            missingId = R.id.subtitle
            if ((ViewFinder.findChildViewById(R.id.subtitle, view) as PagoTextView?) != null) {
                missingId = R.id.title
                if ((ViewFinder.findChildViewById(R.id.title, view) as PagoTextView?) != null) {
                    // Subtitle and title are only checked for presence. The binding keeps only the
                    // root, cast to ConstraintLayout, and the button.
                    return ButtonBinding(view as ConstraintLayout, button)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
