/*
 * Fetches provider categories and providers from the remote API, stores them in the local database
 * through the relation loader, and builds the category-grouped list that is shown. Fetch methods
 * pass the API response through getPagoResponse and write only successful data into the cache.
 * Read methods open read-only transactions on cache.database and map entities to
 * FullProviderModel. buildCategoryList reads every category and provider, then calls
 * buildCategoryItems once per category, which reads the current access level to decide how each
 * provider becomes a list item.
 */
package app.auth.flow

import app.freemium.domain.AccountFilter
import app.freemium.domain.Auth0Step
import app.freemium.domain.UnlimitedAccess
import token.RcaTokenStore
import app.util5.TransactionRunner
import retrofit2.Response
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.domain.models.provider.list.CategoryListItem
import app.pago.core.sdkApi.PagoResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import bills.api.ProvidersApi
import data.profile.ProviderRelationLoader
import wa.FullProviderEntity
import wa.ProviderCategoryEntity
import data.profile.ProviderQuery
import wa.TopProviderEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

class ProviderRepository(
    private val api: ProvidersApi,
    val cache: ProviderRelationLoader,
    val tokenStore: RcaTokenStore,
    private val settings: Auth0Step
) {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun fetchCategories(): PagoResult<Unit> {
        val response = api.getProviderTypes()
        // Any result that is not Success is handed back to the caller as an error.
        return when (val result = getPagoResponse(response)) {
            is PagoResult.Success -> {
                // A null body or null data list stores nothing but still returns Success.
                response.body()?.data?.let { categories ->
                    val categoryEntities = categories.map { dto ->
                        return@map ProviderCategoryEntity(dto.id, dto.order, dto.defaultIconUrl, dto.name)
                    }
                    // Each category is written in its own transaction, so a failure partway leaves
                    // the earlier categories stored.
                    for (entity in categoryEntities) {
                        TransactionRunner.runTransaction(cache.database, readOnly = false, inTransaction = true) { connection ->
                            cache.insertProviderCategory(connection, entity)
                        }
                    }
                }
                PagoResult.Success(Unit)
            }
            else -> result as PagoResult.Error
        }
    }

    suspend fun buildCategoryList(showAllProviders: Boolean): List<Any> {
        // The order of the outer list follows the order in which loadCategories returns the
        // categories.
        val providerCategories = TransactionRunner.runTransaction(
            cache.database, readOnly = true, inTransaction = true, cache::loadCategories
        )

        // When showAllProviders is false, only premium providers are kept; for example, 10
        // providers with 3 premium leave 3.
        val providers = TransactionRunner.runTransaction(cache.database, readOnly = true, inTransaction = true) { connection ->
            cache.loadAllFullProviders(connection)
        }.map { it.toFullProviderModel() }.filter { if (showAllProviders) true else it.isPremium }

        // Each category adds either its header plus its items or nothing at all, so categories
        // with no matching provider disappear.
        return buildList {
            for (category in providerCategories) {
                addAll(
                    buildCategoryItems(
                        providers, category
                    )
                )
            }
        }
    }

    suspend fun fetchProviders(): PagoResult<*> {
        val providerResponse = api.getProviders()
        return when (val result = getPagoResponse(providerResponse)) {
            is PagoResult.Success -> {
                // The same models that are stored are returned as Success data, which
                // ProviderSyncFlow then writes into the individual tables.
                val models = result.data.map { FullProviderModel(it) }
                cache.storeProviders(models)
                return PagoResult.Success(models)
            }
            else -> result as PagoResult.Error
        }
    }

    /**
     * Turns a list of provider ids into entries that record their position; for example, ids [42,
     * 7] give (42, 0) and (7, 1). A null body, the error flag or a failed HTTP status all give an
     * empty list.
     */
    private fun toIndexedItems(response: Response<PagoResponse<List<Long>>>, isPopular: Boolean): List<TopProviderEntity> {
        val dto = response.body()
        return if (dto != null && !dto.error && response.raw().isSuccessful) {
            dto.data?.let { ids ->
                ids.mapIndexed { index: Int, id: Long ->
                    TopProviderEntity(id, index, isPopular)
                }
            } ?: emptyList()
        } else emptyList()
    }

    /** Every stored provider with its barcodes, types and sync-screen fields. */
    fun getAllProviders(): List<FullProviderModel> =
        TransactionRunner.runTransaction(cache.database, readOnly = true, inTransaction = true) { connection ->
            cache.loadAllFullProviders(connection)
        }.map { it.toFullProviderModel() }

    /**
     * Throws RuntimeException instead of returning null when no stored provider has this id.
     */
    fun findProviderById(id: Long): FullProviderModel {
        val model: FullProviderEntity? = TransactionRunner.runTransaction(cache.database, readOnly = true, inTransaction = true) { connection ->
            cache.findFullProviderById(connection, id)
        }
        if (model == null) throw RuntimeException("Provider with id $id not found")
        return model.toFullProviderModel()
    }

    /**
     * If no provider matches, the cast throws instead of returning null.
     */
    fun findProviderByUri(uri: String): FullProviderModel {
        val entities: FullProviderEntity = TransactionRunner.runTransaction(cache.database, readOnly = true, inTransaction = true) { connection ->
            cache.findFullProviderByUri(connection, uri)
        } as FullProviderEntity
        return entities.toFullProviderModel()
    }

    suspend fun buildCategoryItems(
        providers: List<FullProviderModel>,
        category: ProviderCategoryEntity
    ): List<Any> {
        // Only the first emission of the access-level flow is taken, so each call uses one
        // snapshot; any non-success state falls back to UnlimitedAccess.
        val accountState = settings.observeAccessLevel().first()
        val filter = if (accountState is PagoResult.Success<*>) accountState.data as AccountFilter else UnlimitedAccess

        // Providers not tagged with this category id are dropped; for the rest, the matching
        // entry's providerOrder and the filter go to toList.
        val itemsInCategory = providers.mapNotNull { provider ->
            provider.providerTypeList.find { it.providerTypeId == category.id }
                ?.let { provider.toList(it.providerOrder, filter) }
        }

        if (itemsInCategory.isEmpty()) return emptyList()

        // A null category name becomes an empty header label.
        val categoryHeader = CategoryListItem(category.id.toInt(), category.name ?: "", order = category.order)
        // Items are sorted by ascending order, so orders 3, 1, 2 become 1, 2, 3 behind the header;
        // a single item skips the sort.
        val sortedItems = if (itemsInCategory.size > 1) itemsInCategory.sortedBy { it.order } else itemsInCategory

        return listOf(categoryHeader) + sortedItems
    }

}
