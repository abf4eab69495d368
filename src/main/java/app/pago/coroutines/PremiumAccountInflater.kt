/*
 * Inflates the premium-account list row and builds its view binding, checking that the divider,
 * premium state text and provider logo children all exist.
 */
package app.pago.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.bills.databinding.PagoListItemPremiumAccountBinding
import app.pago.ui.components.PagoTextView
import com.upromania.galdenor.R
import app.util5.ViewBindings as ViewLookup

class PremiumAccountInflater : (LayoutInflater, ViewGroup?, Boolean) -> PagoListItemPremiumAccountBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PagoListItemPremiumAccountBinding {
        // The view is always inflated unattached and then added by hand when requested. If
        // attachToParent is true, parent must be non-null or the !! throws.
        val view = inflater.inflate(R.layout.pago_list_item_premium_account, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }

        // Tracks the id of the first required child that could not be found.
        var missingId = R.id.divider
        val divider = ViewLookup.findChildViewById(R.id.divider, view)
        if (divider != null) {
            missingId = R.id.premiumState
            val premiumState = ViewLookup.findChildViewById(R.id.premiumState, view) as PagoTextView?
            if (premiumState != null) {
                missingId = R.id.providerLogo
                val providerLogo = ViewLookup.findChildViewById(R.id.providerLogo, view) as ImageView?
                if (providerLogo != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root must be that
                    // type.
                    return PagoListItemPremiumAccountBinding(view as ConstraintLayout, divider, premiumState, providerLogo)
                }
            }
        }

        // The resource name of the first absent view goes into the exception message, so a failure
        // identifies exactly which child the layout lacks.
        val missingName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + missingName)
    }

    companion object {
        val instance: PremiumAccountInflater = PremiumAccountInflater()
    }
}
