package app.pago.di

import app.pago.networking.PagoNetworkingSettings
import app.pago.networking.ServiceGenerator
import biometric.BiometricResultSink
import jg.FlowPaymentsApi
import jg.PaymentsApi
import kg.PaymentRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import app.language.ModuleLambda
import app.financials.transactions.SearchDefinitions

/**
 * The payment SDK's own definitions: its server APIs (built from the networking settings the SDK
 * manager registers next to this module), the payment repository and the sink of biometric
 * confirmations; and (ModuleLambda branch 24) the payment screens' view models and the SDK's
 * ActivityViewModel.
 */
object PagoDiModule {
    val instance: Module = module {
        single<PaymentsApi> { ServiceGenerator.createService(PaymentsApi::class.java, "", get<PagoNetworkingSettings>()) }
        single<FlowPaymentsApi> { ServiceGenerator.createService(FlowPaymentsApi::class.java, "", get<PagoNetworkingSettings>()) }
        single<PaymentRepository> { SearchDefinitions(19).invoke(this, it) as PaymentRepository }
        single { BiometricResultSink() }
    }.also { ModuleLambda(24).invoke(it) }
}
