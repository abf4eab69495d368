package app.history

import app.pago.sync.PreloadDependencies
import app.pago.sync.PreloadFlowCollector

/** Fetches an invoice's PDF and stores it (PreloadFlowCollector's kind 0 path). */
internal suspend fun PreloadDependencies.loadInvoice(invoiceId: String) {
    PreloadFlowCollector(0, this, invoiceId).run()
}
