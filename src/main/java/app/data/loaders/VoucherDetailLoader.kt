package app.data.loaders

import app.callbacks.RemoteServices
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * The voucher benefit for one of its countries (api.getVoucherBenefitByCountry), requested when
 * subscribed through ObservableMapper; isSelected asks for the user's chosen voucher.
 */
class VoucherDetailLoader(
    val repository: RemoteServices,
    val voucherId: String,
    val countryId: String,
    val isSelected: Boolean
) : Supplier<SingleSource<*>> {
    override fun get(): SingleSource<*> = repository.api.getVoucherBenefitByCountry(voucherId, countryId, isSelected)
}
