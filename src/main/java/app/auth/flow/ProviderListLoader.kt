/*
 * Emits the provider list for a picker: Loading(true), then a single Success, then Loading(false).
 * The Success holds the top synced providers under their own header, followed by the full category
 * list. Top providers are read from the database and matched to items already in that list.
 */
package app.auth.flow

import app.pago.bills.domain.models.provider.list.BaseProviderListItem
import app.pago.bills.domain.models.provider.list.CategoryListItem
import app.pago.bills.domain.models.provider.list.ProviderListItem
import app.pago.core.sdkApi.PagoResult
import app.util5.TransactionRunner
import com.upromania.galdenor.R
import data.profile.PagoDbQuery
import wa.TopProviderEntity
import kotlinx.coroutines.flow.FlowCollector

class ProviderListLoader(
    private val repository: ProviderRepository,
) {
    suspend fun load(
        collector: FlowCollector<PagoResult<List<BaseProviderListItem>>>,
    ) {
        collector.emit(PagoResult.Loading(true))

        val categoryList = repository.buildCategoryList(true)

        val topSyncProviders =
            TransactionRunner.run(
                repository.cache.database,
                true,
                true,
                { PagoDbQuery(9)(it) as List<TopProviderEntity> }
            )

        // Top synced providers go first, under their own category header.
        val topSyncItems =
            topSyncProviders
                .mapNotNull { providerEntity ->
                    categoryList.find {
                        // Top providers with no matching `ProviderListItem` are skipped. Matched
                        // items are reused rather than removed, so they appear both in the top
                        // section and in their own category.
                        it is ProviderListItem && it.providerId == providerEntity.providerId
                    }
                }
                .toMutableList()
                .apply {
                    // The header is added only when at least one top provider matched, so no empty
                    // section is shown.
                    if (isNotEmpty()) {
                        this.add(
                            0,
                            CategoryListItem(0, categoryNameRes = R.string.pago_category_top_sync)
                        )
                    }
                }

        val allItems = (topSyncItems + categoryList) as List<BaseProviderListItem>
        collector.emit(PagoResult.Success(allItems))
        collector.emit(PagoResult.Loading(false))
    }
}
