/*
 * Holds the repository, tracker, dispatcher and preferences store that sync code shares, plus a
 * mutable job slot.
 */
package app.pago.sync

import app.auth.flow.AccountRepository
import app.pago.storage.SdkPreferences
import stores.ContextBase as SharedPreferencesStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

class SyncDependencies(
    val billsRepository: AccountRepository,
    val tracker: SdkPreferences,
    val ioDispatcher: CoroutineDispatcher,
    val preferencesHolder: SharedPreferencesStore
) {
    var job: Job? = null
}
