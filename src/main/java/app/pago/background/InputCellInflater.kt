/*
 * Inflates the provider sync account input cell and wraps its root and required input child in a
 * ProviderSyncAccountInputCellBinding, in the view binding inflate signature.
 */
package app.pago.background

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.pago.ui.components.PagoEditText
import billbindings.ProviderSyncAccountInputCellBinding
import com.upromania.galdenor.R
import helpers.ViewLookup

object InputCellInflater : (LayoutInflater, ViewGroup?, Boolean) -> ProviderSyncAccountInputCellBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ProviderSyncAccountInputCellBinding {
        // The view is inflated detached and added manually; attaching with a null parent throws
        // NullPointerException.
        val view = inflater.inflate(R.layout.provider_sync_account_input_cell, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val input = ViewLookup.findChildView(R.id.input, view) as PagoEditText?
        if (input == null) {
            val resourceName = view.resources.getResourceName(R.id.input)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        return ProviderSyncAccountInputCellBinding(view as FrameLayout, input)
    }
}
