package wy

import app.pago.bills.domain.models.provider.FullProviderModel

/** A request to sign in to [provider] through Auth0. */
class g1_2(val provider: FullProviderModel) {
    companion object {
        @JvmStatic
        fun d(provider: FullProviderModel): g1_2 = g1_2(provider)
    }
}
