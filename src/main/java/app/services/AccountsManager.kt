package app.services

import bills.api.AccountsApi
import kotlinx.coroutines.CoroutineScope

/**
 * The bills accounts service with the coroutine scope its work runs in (each one gets its own
 * scope on Dispatchers.IO). No caller uses a member yet.
 */
class AccountsManager(
    val api: AccountsApi,
    val scope: CoroutineScope
)
