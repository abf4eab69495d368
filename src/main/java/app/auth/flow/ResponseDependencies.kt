/*
 * Holds the UserApi client and a dispatcher; FetchResponseFlow reads only the api.
 */
package app.auth.flow

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatchers
import bills.api.UserApi

class ResponseDependencies(
    val api: UserApi,
    val dispatcher: CoroutineDispatchers
)
