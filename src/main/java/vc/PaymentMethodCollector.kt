package vc

import app.pago.bills.ui.provider.paymentMethod.PaymentMethodFragment
import app.pago.dispatch.DispatchLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the payment method screen does with the values PaymentMethodObserver collects, by [kind]:
 * 0 the rows (the provider's ways of adding an account) are shown; 5 the view model's events: the
 * scan row asks for the camera permission (the data-safety intro first), the granted permission
 * opens the camera for the screen's provider (DispatchLambda 23).
 */
class PaymentMethodCollector(
    private val fragment: PaymentMethodFragment,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.recyclerAdapter.submitList(value as List<PaymentMethodItem>)
            5 -> when (value as PaymentMethodEvent) {
                PaymentMethodEvent.CheckCameraPermission -> fragment.permissionHelper.showDataSafetyIntro(fragment)
                PaymentMethodEvent.OpenCamera -> DispatchLambda(fragment, 23).invoke(null, null)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
