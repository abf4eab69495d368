/*
 * Builds a FragmentGarveLixBinding from an inflated root view by looking up four required children
 * in a fixed order. If any child is missing, it fails with that child's resource name. The
 * companion keeps one shared instance for use as a View-to-binding function.
 */
package garvelix

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.bills.databinding.FragmentGarveLixBinding
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoEditText
import app.pago.ui.components.PagoTextView
import app.util5.ViewFinder
import com.upromania.galdenor.R

public class GarveLixBinder : Function1<View, FragmentGarveLixBinding> {
    public override fun invoke(view: View): FragmentGarveLixBinding {
        // Set before each lookup, so that when a child comes back null it still holds that child's
        // ID for the error below.
        var missingId = R.id.dueDateSelector
        val dueDateSelector = ViewFinder.findChildViewById(R.id.dueDateSelector, view) as PagoEditText?
        if (dueDateSelector != null) {
            missingId = R.id.infoBox
            val infoBox = ViewFinder.findChildViewById(R.id.infoBox, view) as PagoTextView?
            if (infoBox != null) {
                missingId = R.id.saveBtn
                val saveBtn = ViewFinder.findChildViewById(R.id.saveBtn, view) as PagoButton?
                if (saveBtn != null) {
                    missingId = R.id.title
                    val title = ViewFinder.findChildViewById(R.id.title, view) as PagoTextView?
                    if (title != null) {
                        // If the root is not a ConstraintLayout, this throws ClassCastException
                        // instead of the missing-view error.
                        val root = view as ConstraintLayout
                        return FragmentGarveLixBinding(root, dueDateSelector, infoBox, saveBtn)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public companion object {
        public val binder: GarveLixBinder = GarveLixBinder()
    }
}
