package app.repository

import app.address.GaldeNorAccountBillingAddressItem
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import repository.AuthRepositoryImpl

/**
 * A deferred request that sends a new billing address (the address form's save of an address
 * that has no id yet); wrapped in ObservableMapper(request, 1) it runs when subscribed.
 */
class AddressRequest(
    @JvmField val repository: AuthRepositoryImpl,
    @JvmField val kind: Int,
    @JvmField val address: GaldeNorAccountBillingAddressItem
) : Supplier<SingleSource<*>> {
    override fun get(): SingleSource<*> = repository.api.createAddress(address)
}
