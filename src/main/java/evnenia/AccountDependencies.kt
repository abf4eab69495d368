/*
 * Groups an account repository, a bill card mapper and a coroutine dispatcher as public
 * constructor properties.
 */
package evnenia

import app.flow2.BillCardMapper
import kotlinx.coroutines.CoroutineDispatcher
import app.auth.flow.AccountRepository

class AccountDependencies(
    val billRepository: AccountRepository,
    val cardMapper: BillCardMapper,
    val ioDispatcher: CoroutineDispatcher,
)
