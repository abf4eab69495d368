package cardpayment

import androidx.lifecycle.ViewModel
import app.pago.payment.data.dto.payment.DeviceFingerprintDto
import app.pago.payment.sdkApi.models.PaymentBiometricResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import navigation.AppStateHolder

/**
 * A card payment: the device [fingerprint] it is sent with, the biometric confirmation and the
 * payment itself ([pay]).
 */
class CardPaymentViewModel(
    val appState: AppStateHolder,
    val biometrics: Biometrics,
    private val payment: suspend (DeviceFingerprintDto?) -> Unit
) : ViewModel() {
    val fingerprint = MutableSharedFlow<DeviceFingerprintDto>(replay = 1)

    suspend fun pay() {
        payment(fingerprint.replayCache.lastOrNull())
    }

    interface Biometrics {
        val results: Flow<PaymentBiometricResult>
    }
}
