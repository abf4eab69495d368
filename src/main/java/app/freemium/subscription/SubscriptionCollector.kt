/*
 * Wraps a downstream FlowCollector and forwards each PagoResult unchanged. A Success also triggers
 * SubscriptionRepository.notifyPayment when freemium authorization is required and a freemium
 * payment listener is set. In that call the success data is the old plan and the stored
 * paymentRepository subscription is the selected plan.
 */
package app.freemium.subscription

import app.freemium.state.UserSubscription
import app.pago.core.sdkApi.PagoResult
import app.pago.freemium.PagoFreemiumConfigurator
import app.pago.freemium.PagoFreemiumManager
import app.ui.ThemeProvider
import app.ui.horizontalAlignment
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector(delegate: FlowCollector<PagoResult<*>>,repository: SubscriptionRepository,

    private val paymentRepository: UserSubscription

) : FlowCollector<PagoResult<*>> {

    private val delegate: FlowCollector<PagoResult<*>>
    private val repository: SubscriptionRepository

    override suspend fun emit(value: PagoResult<*>) {
        if(value is PagoResult.Success<*>){
            // the alignment value does not change anything here
            val alignment = horizontalAlignment(ThemeProvider)
            if(alignment == "left"){

            }else if(alignment == "center"){

            }

            if(ThemeProvider.pagoGatekeeper.requireFreemiumAuthorization
                && (PagoFreemiumManager.basicDalraLixManager.configurator as PagoFreemiumConfigurator)
                    .pagoFreemiumPaymentEntitySelectedListener != null){

                val data = value.data as UserSubscription
                repository.notifyPayment(data,paymentRepository,false)
            }
        }

        // Forwarding waits until notifyPayment returns, which suspends on the progress notifier,
        // so downstream sees a success only after the payment notification completes.
        delegate.emit(value)
    }

    init {
        this.delegate = delegate
        this.repository = repository
    }

}
