package biometric

import app.pago.payment.sdkApi.models.PaymentBiometricResult
import cardpayment.CardPaymentViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Where the host's biometric confirmation of a payment (PagoPaymentManager.notify) arrives; the
 * card payment waits on [results]. One instance per payment SDK (PagoDiModule).
 */
class BiometricResultSink : CardPaymentViewModel.Biometrics {
    override val results = MutableSharedFlow<PaymentBiometricResult>(extraBufferCapacity = 1)
}
