package repository

import app.callbacks.ApiClientHolder
import com.jalvedex.ro.solde.common.models.EmptyBodyRequest
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Builds one server request when subscribed (for Rx defer). kind picks the request; kind 3 signs in
 * to the named partner's web view (the dark mode flag goes as 1 or 0). Kind 0 lists the wallet
 * cards of the user with this up_uuid (the bank accounts screen); its flag (false on first load,
 * true on refresh) has no place in that request.
 */
class PartnerCookieRequest(val kind: Int, val repository: Any?, val argument: Any?, val flag: Boolean) :
    Supplier<SingleSource<out Any>> {
    override fun get(): SingleSource<out Any> {
        return when (kind) {
            0 -> (repository as UserUpService).api.getWalletCards(argument as String)
            3 -> (repository as ApiClientHolder).api.loginPartner(if (flag) 1 else 0, argument as String, EmptyBodyRequest())
            else -> throw IllegalArgumentException("PartnerCookieRequest kind $kind is not written yet")
        }
    }
}
