package di.context

import app.pago.di3.KoinBootstrap
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The payment SDK's Koin container (the process-wide KoinApplication the SDK starts). */
object PaymentDiContext {
    val koin: Koin
        get() = KoinBootstrap.getKoin()

    /** The container's root scope, where the SDK screens' composables resolve their view models. */
    @OptIn(KoinInternalApi::class)
    val rootScope: Scope
        get() = koin.scopeRegistry.rootScope
}
