/*
 * Each action of ProviderRepositoryImpl is a fixed case number. Cases 0 and 1 return fetch
 * results, 3 calls the API, and 2 passes a MultiStateSuspendLambda to k and returns Unit.
 */
package app.auth.flow

import aa0.k
import app.coroutines.MultiStateSuspendLambda
import kotlinx.coroutines.CoroutineScope

// One coroutine block type for several actions of ProviderRepositoryImpl, chosen by caseId.
class RepositoryActionLambda(
    val owner: ProviderRepositoryImpl,
    val caseId: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any other number, including a negative one, falls through to getTopCrawledProviders.
        return when (caseId) {
            0 -> owner.fetchProviders()
            1 -> owner.fetchCategories()
            2 -> {
                k(MultiStateSuspendLambda(owner, null, 28))
                Unit
            }
            3 -> owner.api.getTopScannedProviders()
            else -> owner.api.getTopCrawledProviders()
        }
    }
}
