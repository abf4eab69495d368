/*
 * Holds the Auth0Api client and a dispatcher; FetchResponseWithArgs reads only the api.
 */
package app.auth.flow

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatchers
import bills.api.Auth0Api

class NetworkDependencies(
    val api: Auth0Api,
    val dispatcher: CoroutineDispatchers
)
