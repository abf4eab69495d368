/*
 * Fetches accounts from the remote source, rebuilds account state and local caches from them, and
 * reports progress as a flow. Collectors see Loading(true), then either the merged list or the
 * error, then Loading(false).
 */
package app.auth.flow

import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.bills.AccountType
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadAccountsFlow(private val owner: AccountRepository) {

    fun load(): Flow<PagoResult<List<AccountModel>>> = flow {
        // Emitir estado de carga
        emit(PagoResult.Loading(isLoading = true))
        val response = getPagoResponse(owner.remoteSource.getAccounts())
        // A response that is neither Success nor Error emits nothing after Loading(true).
        if (response is PagoResult.Success) {

            val accounts = response.data.activeAccounts
            val accountsSuspended = response.data.suspendedAccounts
            val accountsValidation = response.data.validationAccounts

            // Each server group is converted separately so its entities carry their own account
            // type before the three are merged.
            val activeData = owner.cacheWriter.toEntities(accounts, AccountType.ACTIVE)
            val suspendedData = owner.cacheWriter.toEntities(accountsSuspended, AccountType.SUSPENDED)
            val validationData = owner.cacheWriter.toEntities(accountsValidation, AccountType.VALIDATION)

            val data = activeData.merge(suspendedData).merge(validationData)

            val list = data.accounts.map { AccountModel(it) }
            owner.accountsState.replaceAccounts(list)

            // Caches are cleared after the new list reaches accounts state, and the fresh
            // locations and bills are inserted after the clear, so entries from the previous load
            // are not kept next to them.
            owner.accountCache.clear()
            owner.locationCache.clear()
            owner.invoiceCache.clear()
            owner.cacheWriter.billLoader.clearExisting(data.accounts.map { it.account })

            owner.cacheWriter.locationWriter.insertLocations(data.locations)
            owner.cacheWriter.billWriter.insertBills(data.bills)

            emit(PagoResult.Success(list))
            // emit not loading
            emit(PagoResult.Loading(isLoading = false))
        } else if (response is PagoResult.Error) {
            // emit error
            emit(PagoResult.Error(error = response.error))
            // emit not loading
            emit(PagoResult.Loading(isLoading = false))
        }
    }
}
