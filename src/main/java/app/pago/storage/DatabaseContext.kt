/*
 * Holds a ProviderRepository together with a CoroutineDispatcher as read-only properties.
 */
package app.pago.storage

import app.auth.flow.ProviderRepository
import kotlinx.coroutines.CoroutineDispatcher

public class DatabaseContext(
    public val database: ProviderRepository,
    public val dispatcher: CoroutineDispatcher,
)
