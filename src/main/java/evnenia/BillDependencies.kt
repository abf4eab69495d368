/*
 * Groups an account repository, a static data repository and a coroutine dispatcher as public
 * constructor properties.
 */
package evnenia

import kotlinx.coroutines.CoroutineDispatcher
import app.auth.flow.AccountRepository
import app.auth.flow.StaticDataRepository

class BillDependencies(
    val billApi: AccountRepository,
    val providerApi: StaticDataRepository,
    val ioDispatcher: CoroutineDispatcher,
)
