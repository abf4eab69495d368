/*
 * Groups account and provider repositories, a DatabaseContext and a dispatcher; nothing checks
 * they match the context's own.
 */
package app.pago.storage

import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository
import kotlinx.coroutines.CoroutineDispatcher

public class StoreBundle(
    public val store: AccountRepository,
    public val database: ProviderRepository,
    public val context: DatabaseContext,
    public val dispatcher: CoroutineDispatcher,
)
