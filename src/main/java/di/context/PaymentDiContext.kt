package di.context

import app.pago.di3.KoinBootstrap
import org.koin.core.Koin

/** The payment SDK's Koin container (the process-wide KoinApplication the SDK starts). */
object PaymentDiContext {
    val koin: Koin
        get() = KoinBootstrap.getKoin()
}
