package app.benefit.ui

import app.callbacks.RemoteServices
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * The world class screen's deferred requests, by kind: 2 the benefit by its id, 5 the details of
 * one of its counties (the county's cities and their clubs). Wrapped in ObservableMapper(call, 1)
 * the request is made only when subscribed.
 */
class WorldClassCall(
    val repository: RemoteServices,
    val benefitId: String,
    val countyId: String?,
    val kind: Int
) : Supplier<SingleSource<*>> {

    constructor(repository: RemoteServices, benefitId: String, kind: Int) : this(repository, benefitId, null, kind)

    override fun get(): SingleSource<*> = when (kind) {
        2 -> repository.api.getWorldClassBenefit(benefitId)
        5 -> repository.api.getWorldClassCountyBenefit(benefitId, countyId)
        else -> throw IllegalArgumentException("WorldClassCall kind $kind has no request")
    }
}
