/*
 * Collects the repository's invoice PDF flow for key into InvoicePdfCollector; collectLatest
 * cancels handling of a result once a newer one arrives.
 */
package app.pago.sync

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

class PreloadFlowCollector(private val kind: Int, private val dependencies: PreloadDependencies, private val key: String) {

    suspend fun run() {
        if (kind == 0) {
            val flow = dependencies.cache.getInvoicePdf(key)
            val collector = InvoicePdfCollector(dependencies, key)
            flow.collectLatest { collector.onResult(it) }
        }else{
            // Any other kind reruns with kind 0 in a child scope.
            coroutineScope {
                PreloadFlowCollector(0, dependencies, key).run()
            }
        }
    }




}
