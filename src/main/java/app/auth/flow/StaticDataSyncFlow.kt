/*
 * Decides whether the static icon data needs refreshing. When the cache is fresh, the language is
 * unchanged and a default profile exists, it only sets the default icon from local storage.
 * Otherwise it syncs, records the time and language only on success, and emits the sync result
 * between the loading states.
 */
package app.auth.flow

import app.pago.bills.PagoIconStorage
import app.pago.core.config.DalraLixManager
import app.pago.core.sdkApi.PagoResult
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StaticDataSyncFlow(
    private val repository: StaticDataRepository,
) {
    operator fun invoke(): Flow<PagoResult<*>> {
        return flow {
            emit(PagoResult.Loading(true))

            val dao = repository.localStore
            // When true, this forces a re-download even if the cache is fresh.
            val result = dao.isDefaultProfileMissing()

            val preferences = repository.preferences.prefs
            // With no preferences or no saved value, the last download counts as time zero, so the
            // age is far over 30 days and a sync runs.
            val lastDownloadDate = preferences.sharedPreferences?.getLong("LAST_STATIC_DOWNLOAD", 0L) ?: 0L
            val currentDate = Date().time

            // toDays truncates, so an age of 30 days and 23 hours gives 30 and counts as fresh,
            // while 31 full days gives 31 and forces a sync.
            val daysBetweenDates =
                TimeUnit.MILLISECONDS.toDays(currentDate - lastDownloadDate)

            val isLocalePreferenceChanged =
                preferences.getStringPreference("LAST_STATIC_DOWNLOAD_LANGUAGE") != DalraLixManager.locale.toString()

            // Cached static data is reused for up to 30 days while the locale stays the same
            if (daysBetweenDates <= 30 && !isLocalePreferenceChanged && !result) {
                PagoIconStorage.pagoDefaultIcon = dao.loadDetails().toIconModel()
                emit(PagoResult.Loading(false))
                return@flow
            }

            val syncResult = repository.syncStaticData()

            if (syncResult is PagoResult.Success) {
                // The timestamp and the language move only on success, so a failed sync is retried
                // on the next run.
                preferences.putLongPreference(
                    value = Date().time,
                    key = "LAST_STATIC_DOWNLOAD"
                )
                preferences.putStringPreference(
                    key = "LAST_STATIC_DOWNLOAD_LANGUAGE",
                    value = DalraLixManager.locale.toString()
                )
            }

            emit(syncResult)
            emit(PagoResult.Loading(false))
        }
    }
}
