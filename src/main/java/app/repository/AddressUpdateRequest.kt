package app.repository

import app.address.GaldeNorAccountBillingAddressItem
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import repository.AuthRepositoryImpl

/**
 * A deferred request that saves the changes of the billing address with [addressId]; wrapped in
 * ObservableMapper(request, 1) it runs when subscribed.
 */
class AddressUpdateRequest(
    @JvmField val repository: AuthRepositoryImpl,
    @JvmField val addressId: String?,
    @JvmField val address: GaldeNorAccountBillingAddressItem,
    @JvmField val kind: Int
) : Supplier<SingleSource<*>> {
    override fun get(): SingleSource<*> = repository.api.updateAddress(addressId, address)
}
