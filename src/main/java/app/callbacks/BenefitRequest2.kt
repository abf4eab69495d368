package app.callbacks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A 24Pay benefit request, made when subscribed (ObservableMapper mode 1 runs it as Single.defer):
 * kind 2 asks for the periods a provider offers for the benefit (the answer's data is the benefit
 * with that provider and its validity periods), on the io thread with the answer on the main one.
 * Kind 4 (the Pago points benefit) asks what the value entered (given in place of the provider
 * code) is worth in points, its value and its tax, threaded the same way. Kind 6 (a benefit
 * category's screen, PririnoCategoriesFragment) asks for the category (given as the benefit id)
 * in its tree (given as the provider code): its name and its benefits.
 */
class BenefitRequest2(
    private val remoteServices: RemoteServices,
    private val benefitId: String,
    private val providerCode: String,
    private val kind: Int
) : Supplier<SingleSource<Any>> {
    override fun get(): SingleSource<Any> {
        val request = if (kind == 4) remoteServices.api.calculatePointsPago(benefitId, providerCode).map { it as Any }
            else if (kind == 6) remoteServices.api.getCategoryBenefits(benefitId, providerCode).map { it as Any }
            else remoteServices.api.getSubscriptionPeriods(benefitId, providerCode).map { it as Any }
        return request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
