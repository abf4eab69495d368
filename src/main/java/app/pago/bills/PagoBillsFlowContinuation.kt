/*
 * Streams the bills preload sources from the preloader into collectors that report progress
 * strings through callback. loadBillsAndSync runs bill collection and then sync, both on the
 * preloader's dispatcher.
 */
package app.pago.bills

import app.pago.sync.BillsLoadingCollector
import app.pago.sync.BillsPreloader
import app.pago.sync.ProviderLoadingCollector
import app.pago.sync.StaticDataCollector
import app.pago.sync.SyncBlock
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PagoBillsFlowContinuation(
    val preloader: BillsPreloader,
    val callback: (String) -> Unit
) {
    /**
     * Each withContext suspends until its block finishes, so bills are fully collected before sync
     * starts.
     */
    suspend fun loadBillsAndSync() {
        withContext(preloader.dispatcher) {
            collectBills()
        }
        withContext(preloader.dispatcher) {
            sync()
        }
    }

    suspend fun collectBills() {
        preloader.bills.loadBills().collect(BillsLoadingCollector(callback))
    }

    suspend fun collectStaticData() {
        preloader.staticData.staticDataFlow().collect(StaticDataCollector(callback))
    }

    suspend fun collectProviders() {
        val providers = preloader.providers
        // Providers already in the database count as loaded
        if (providers.countProviders() != 0) {
            callback("provider")
        }
        providers.loadProviders().collect(ProviderLoadingCollector(callback))
    }

    /**
     * SyncBlock runs inside a fresh coroutineScope, so sync returns only after any coroutines
     * started in that scope complete.
     */
    suspend fun sync() = coroutineScope {
        SyncBlock(preloader, callback)()
    }
}
