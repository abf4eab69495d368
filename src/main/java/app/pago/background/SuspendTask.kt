package app.pago.background

import app.pago.bills.domain.models.bills.AccountModel
import app.pago.storage.DatabaseContext

/**
 * The account list's check of one account: whether its provider (found by the account's uri in
 * the stored providers) enrols through Auth0, so the account is offered re-enrolment there.
 * Throws when the provider is not stored; the caller counts that as "no".
 */
class SuspendTask(private val databaseContext: DatabaseContext, private val account: AccountModel) {
    fun run(): Boolean = databaseContext.database.findProviderByUri(account.uri).isAuth0()
}
