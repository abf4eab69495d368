package queries

import app.auth.ApiHolder
import app.callbacks.ApiClientHolder
import app.callbacks.RemoteServices
import app.checkout.request.StartCheckoutRequest
import app.partners.AccountPartnerSettings
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Builds one server request when subscribed (for Rx defer). kind picks the request; kind 1 loads
 * the maintenance page from the given address, 4 creates the checkout cart, 5 a partner's settings
 * by name, 6 saves them. The other kinds its callers use (19, 21)
 * are not written yet: their callers are not built.
 */
class PartnerQuery(val repository: Any?, val kind: Int, val argument: Any?) : Supplier<SingleSource<out Any>> {
    override fun get(): SingleSource<out Any> {
        return when (kind) {
            1 -> (repository as ApiHolder).api.getDynamicPage(argument as String)
            // Starts the checkout: creates the cart for the ordered product (PririnoCheckoutFragment).
            4 -> (repository as RemoteServices).api.createCart(argument as StartCheckoutRequest)
            // The partner's profile settings, by partner name.
            5 -> (repository as ApiClientHolder).api.getPartnerProfiles(argument as String)
            // Saves the edited settings under the partner's own name.
            6 -> (argument as AccountPartnerSettings).let { (repository as ApiClientHolder).api.updatePartnerProfile(it.name, it) }
            else -> throw IllegalArgumentException("PartnerQuery kind $kind is not written yet")
        }
    }
}
