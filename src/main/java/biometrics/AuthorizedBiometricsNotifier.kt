package biometrics

import app.pago.bills.PagoBillsManager
import app.pago.bills.PaymentBiometricsStatus
import app.pago.bills.sdkApi.models.payment.biometrics.PagoBillsPaymentBiometricsResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that hands a biometric prompt's result to the bills SDK (launched on
 * GlobalScope by ModuleLambda's default branch with Authorized). The continuation argument is
 * the coroutine's completion, unused here.
 */
class AuthorizedBiometricsNotifier(
    val result: PagoBillsPaymentBiometricsResult,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PagoBillsManager.notify(PaymentBiometricsStatus(result))
    }
}
