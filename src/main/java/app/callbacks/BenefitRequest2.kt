package app.callbacks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A 24Pay benefit request, made when subscribed (ObservableMapper mode 1 runs it as Single.defer):
 * kind 2 asks for the periods a provider offers for the benefit (the answer's data is the benefit
 * with that provider and its validity periods), on the io thread with the answer on the main one.
 * kind is kept as the callers give it; 2 is the only one they use.
 */
class BenefitRequest2(
    private val remoteServices: RemoteServices,
    private val benefitId: String,
    private val providerCode: String,
    private val kind: Int
) : Supplier<SingleSource<Any>> {
    override fun get(): SingleSource<Any> {
        return remoteServices.api.getSubscriptionPeriods(benefitId, providerCode)
            .map { it as Any }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
