package app.callbacks3

import api.BackendApi
import app.pagination.GaldeNorFinancialsCoreTransactionDetailsResponse
import app.pagination.GaldeNorFinancialsTransactionsDataResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The transactions repository over the bearer API (a Koin singleton; the search, statement and
 * transaction details view models and the capture processor's page request use it).
 */
class AppConfig2(@JvmField val delegate: BackendApi) {

    /** One page of transactions; the filters travel in the body. */
    fun search(page: Int, query: Map<String, Any>): Single<GaldeNorFinancialsTransactionsDataResponse> =
        delegate.getTransactionsPage(page, query)

    /** The details of a card transaction, at its details link. */
    fun getCoreTransactionDetails(detailsLink: String): Single<GaldeNorFinancialsCoreTransactionDetailsResponse> =
        delegate.getCoreTransactionDetails(detailsLink).onIoThenMain()

    /** The details of a bill payment, at its details link. */
    fun getPagoTransactionDetails(detailsLink: String): Single<GaldeNorFinancialsCoreTransactionDetailsResponse> =
        delegate.getPagoTransactionDetails(detailsLink).onIoThenMain()

    /** The details at a details link under the given source ("core" or "pago"). */
    fun getTransactionDetails(type: String, detailsLink: String): Single<GaldeNorFinancialsCoreTransactionDetailsResponse> =
        delegate.getTransactionDetails(type, detailsLink).onIoThenMain()
}

/** The request runs on the io scheduler and answers on the main thread (the details sheet subscribes from the main thread). */
private fun <T : Any> Single<T>.onIoThenMain(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
