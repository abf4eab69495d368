package app.requests

import app.benefit.order.BenefitAccount
import app.callbacks.RemoteServices
import app.util5.AppUtils.applyIoMainObservable
import destine.DestineLoginWebRequest
import insurance.LoginResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Logs the user into the insurance partner's web page at [apiUrl] with the account's contact
 * data (the insurance benefit screen defers to it once the benefit has loaded). [kind] is kept as
 * the caller gives it.
 */
class BenefitSubmit(
    val repository: RemoteServices,
    val apiUrl: String,
    val account: BenefitAccount,
    val kind: Int
) : Supplier<SingleSource<LoginResponse>> {
    override fun get(): SingleSource<LoginResponse> =
        repository.api.loginDestineWeb(apiUrl, DestineLoginWebRequest(account)).applyIoMainObservable()
}
