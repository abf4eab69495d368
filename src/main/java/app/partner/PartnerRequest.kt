package app.partner

import app.callbacks.RemoteServices
import app.checkout.request.NotifyCheckoutPaymentCardRequest
import galdenor.wallet.CompleteCardEnrollmentRequest
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import repository.UserUpService

/**
 * Builds one server request with a body when subscribed (for Rx defer). kind picks the request:
 * 0 completes the wallet card enrollment of the user with this up_uuid, 22 notifies the cart with
 * this id of the card chosen to pay it.
 */
class PartnerRequest(val repository: Any?, val argument: String?, val body: Any?, val kind: Int) :
    Supplier<SingleSource<out Any>> {
    override fun get(): SingleSource<out Any> {
        return when (kind) {
            0 -> (repository as UserUpService).api.completeCardEnrollment(argument, body as CompleteCardEnrollmentRequest)
            2 -> (repository as UserUpService).api.deleteWalletCard(argument, body as String?)
            22 -> (repository as RemoteServices).api.notifyCart(argument, body as NotifyCheckoutPaymentCardRequest)
            else -> throw IllegalArgumentException("PartnerRequest kind $kind is not written yet")
        }
    }
}
