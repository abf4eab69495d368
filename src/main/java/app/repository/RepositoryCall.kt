package app.repository

import app.callbacks.RemoteServices
import app.listeners3.GaldeNorAccountPushNotificationSaveRequest
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import repository.AuthRepositoryImpl

/**
 * One deferred repository request for the list screens, picked by kind; [arg] is the page or id
 * the request takes. Wrapped in ObservableMapper(call, 1) it becomes a Single that makes the
 * request only when subscribed. Kind 1: one page of the user's invoices, 20 a page (the invoices
 * screen asks for the next page only after a full one); kind 5: the counties a billing address picks from;
 * kind 6: one voucher document by its id; kind 13: the localities of a county (arg its id); kind 14: registers the
 * device's new push token (arg) for the signed-in user;
 * kind 15: deletes a billing address (arg its id); kind 11: signs out one device session (arg its id); kind 16: the account's signed-in device sessions; kind 3: one subscription benefit by its id (arg);
 * kind 0: one page (arg) of the user's insurance policies, 20 a page; kind 9: one insurance policy by its id (arg).
 * The repository is the signed-in repository or the screens' RemoteServices (both hold the api).
 */
class RepositoryCall(
    @JvmField val repository: Any?,
    @JvmField val arg: Any?,
    @JvmField val kind: Int
) : Supplier<SingleSource<*>> {

    constructor(repository: Any?, kind: Int) : this(repository, null, kind)

    override fun get(): SingleSource<*> {
        val api = (repository as? RemoteServices)?.api ?: (repository as AuthRepositoryImpl).api
        return when (kind) {
            0 -> api.getInsurancePolicies(PAGE_SIZE, arg as Int)
            1 -> api.searchInvoices(PAGE_SIZE, arg as Int, null)
            3 -> api.getSubscriptionBenefit(arg as String?)
            5 -> api.getCounties()
            6 -> api.getVoucherDocument(arg as String?)
            9 -> api.getInsurancePolicy(arg as String?)
            11 -> api.deleteSession(arg as String?)
            13 -> api.getLocalities(arg as String?)
            14 -> api.registerPush(GaldeNorAccountPushNotificationSaveRequest(arg as String?, true))
            15 -> api.deleteAddress(arg as String?)
            16 -> api.getSessions()
            else -> throw IllegalArgumentException("RepositoryCall kind $kind has no request yet")
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
