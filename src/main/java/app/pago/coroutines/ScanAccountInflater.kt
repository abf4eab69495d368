/*
 * Inflates the scan-account list row and builds its view binding. It fails with a named exception
 * when the action button, divider, location name or provider logo is missing.
 */
package app.pago.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.bills.databinding.PagoListItemScanAccountBinding
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import com.upromania.galdenor.R
import app.util5.ViewBindings as ViewLookup

class ScanAccountInflater : (LayoutInflater, ViewGroup?, Boolean) -> PagoListItemScanAccountBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PagoListItemScanAccountBinding {
        // The view is inflated without attaching, then added manually when attachToParent is true.
        // In that case parent must be non-null, or the !! throws.
        val _view = inflater.inflate(R.layout.pago_list_item_scan_account, parent, false)
        if (attachToParent) {
            parent!!.addView(_view)
        }
        // Tracks the id of the first required child that could not be found.
        var missingId = R.id.actionBtn
        val btn = ViewLookup.findChildViewById(R.id.actionBtn, _view) as PagoButton?
        if (btn != null) {
            missingId = R.id.divider
            val div = ViewLookup.findChildViewById(R.id.divider, _view)
            if (div != null) {
                missingId = R.id.locationName
                val name = ViewLookup.findChildViewById(R.id.locationName, _view) as PagoTextView?
                if (name != null) {
                    // The root must be a ConstraintLayout, or this cast throws before the logo is
                    // looked up.
                    val layout = _view as ConstraintLayout
                    missingId = R.id.providerLogo
                    val logo = ViewLookup.findChildViewById(R.id.providerLogo, _view) as ImageView?
                    if (logo != null) {
                        return PagoListItemScanAccountBinding(layout, btn, div, name, logo)
                    }
                }
            }
        }
        // Only the first missing child is reported, because the nested checks stop at the first
        // null.
        val missingName = _view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + missingName)
    }

    companion object {
        val instance = ScanAccountInflater()
    }

}
