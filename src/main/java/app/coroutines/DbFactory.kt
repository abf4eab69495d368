package app.coroutines

import app.pago.bills.BillsDbVersion
import app.pago.bills.data.db.PagoDb
import app.pago.buffer.data.db.PagoBufferDb
import app.pago.di3.KoinBootstrap

/**
 * Opens the database of one SDK manager from the SDK's Koin: VERSION_3 the bills database
 * (PagoDb), VERSION_13 the buffer database (PagoBufferDb). Null while that database is not
 * registered.
 */
class DbFactory(val version: BillsDbVersion) {
    fun getDbType(): Any? = when (version) {
        BillsDbVersion.VERSION_3 -> KoinBootstrap.getKoin().getOrNull<PagoDb>()
        BillsDbVersion.VERSION_13 -> KoinBootstrap.getKoin().getOrNull<PagoBufferDb>()
    }
}
