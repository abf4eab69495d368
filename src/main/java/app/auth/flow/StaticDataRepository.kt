/*
 * Keeps the locally stored static profiles, which carry the bill icons, in step with the server.
 * syncStaticData downloads them, sets the global default icon and replaces the stored set.
 * loadLocalIcons reads the profiles back on the given dispatcher as IconModel values.
 */
package app.auth.flow

import stores.ContextBase
import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatchers
import app.intro.model.IconModel
import app.pago.bills.PagoIconStorage
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import bills.api.StaticDataApi
import data.profile.ProfileLoader
import app.pago.bills.data.db.entities.BillStaticEntity
import kotlinx.coroutines.withContext

class StaticDataRepository(
    private val api: StaticDataApi,
    val localStore: ProfileLoader,
    val preferences: ContextBase,
    private val dispatcher: CoroutineDispatchers
) {

    /**
     * Returns Success(true) only when the HTTP call succeeded and the body had data. Otherwise it
     * returns an Error holding the body's errorMsg, or null when there is no body.
     */
    suspend fun syncStaticData(): PagoResult<Boolean> {
        val networkResponse = api.getStaticData()
        val body = networkResponse.body()
        val response = body?.data

        return if (networkResponse.isSuccessful && response != null) {
            val staticData = response.mapLocationIcons()

            // Throws when the downloaded icons contain no default entry
            val default = staticData.first { it.isDefault == true }
            PagoIconStorage.pagoDefaultIcon = default.toIconModel()

            // The old profiles are cleared first, so the store ends up holding only the downloaded
            // set.
            localStore.deleteProfiles()

            localStore.insertProfiles(staticData)

            PagoResult.Success(true)
        } else {
            PagoResult.Error(PagoErrorResponse(null, body?.errorMsg))
        }
    }

    suspend fun loadLocalIcons(): ArrayList<IconModel> = withContext(dispatcher) {
        // A null iconUrl becomes an empty string; id and name are copied as they are.
        val local = localStore.loadProfiles() as List<BillStaticEntity>
        ArrayList(local.map { iconEntity ->
            IconModel(
                id = iconEntity.id,
                name = iconEntity.name,
                iconUrl = iconEntity.iconUrl.orEmpty()
            )
        })
    }
}
