package app.callbacks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A benefit request, made when subscribed (ObservableMapper mode 1 runs it as Single.defer), picked
 * by kind: 0 the insurance benefit by its id (its reply carries the insurance and the address of
 * its partner's login), on the io thread with the answer on the main one.
 */
class BenefitRequest(
    private val remoteServices: RemoteServices,
    private val benefitId: String,
    private val kind: Int
) : Supplier<SingleSource<Any>> {

    override fun get(): SingleSource<Any> = when (kind) {
        0 -> remoteServices.api.getInsuranceBenefit(benefitId)
            .map { it as Any }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // 6: a pririno offer's details by its id (the offer details sheet).
        6 -> remoteServices.api.getOfferDetails(benefitId)
            .map { it as Any }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        else -> throw IllegalArgumentException("BenefitRequest kind $kind has no request")
    }
}
