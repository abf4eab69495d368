/*
 * Builds the fragment's view binding from an inflated root view by finding the compose_view child
 * and wrapping it, with the root cast to LinearLayout, in FragmentOnboardingBinding.
 */
package app.pago.onboarding

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBindings
import app.pago.bills.databinding.FragmentOnboardingBinding
import com.upromania.galdenor.R

object OnboardingBinder : (View) -> FragmentOnboardingBinding {
    override fun invoke(view: View): FragmentOnboardingBinding {
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_view)
        if (composeView == null) {
            // The resource name is looked up only to make the error message readable; a missing
            // child always throws instead of producing a partial binding.
            val resourceName = view.resources.getResourceName(R.id.compose_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FragmentOnboardingBinding(view as LinearLayout, composeView)
    }
}
