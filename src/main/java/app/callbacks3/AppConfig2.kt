package app.callbacks3

import api.BackendApi
import app.pagination.GaldeNorFinancialsTransactionsDataResponse
import io.reactivex.rxjava3.core.Single

/**
 * The transactions search repository over the bearer API (a Koin singleton; the search and
 * statement view models and the capture processor's page request use it).
 */
class AppConfig2(@JvmField val delegate: BackendApi) {

    /** One page of transactions; the filters travel in the body. */
    fun search(page: Int, query: Map<String, Any>): Single<GaldeNorFinancialsTransactionsDataResponse> =
        delegate.getTransactionsPage(page, query)
}
