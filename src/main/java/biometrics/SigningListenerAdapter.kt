package biometrics

import android.media.CamcorderProfile

import app.pago.bills.sdkApi.listeners.PagoPaymentSigningListener
import app.pago.bills.sdkApi.models.PagoBillTransactionConfirmation

import r70.c_2

import x.d_2

import xw.a_2
import xw.g_2

/**
 * One object serves several listener interfaces. kind only changes toString, where 2 reports
 * "IdentityFunction".
 */
class SigningListenerAdapter(val kind: Int) : PagoPaymentSigningListener, c_2<Any?, Any?>, d_2, a_2 {

    override fun a() {}

    /**
     * Returns its input unchanged.
     */
    override fun apply_2(o: Any?): Any? = o

    override fun b(cameraId: Int, quality: Int): CamcorderProfile? = CamcorderProfile.get(cameraId, quality)

    /**
     * Lets callers check that a profile exists before requesting it.
     */
    override fun c(cameraId: Int, quality: Int): Boolean = CamcorderProfile.hasProfile(cameraId, quality)

    override fun e(item: g_2) {}

    override fun signPayment(transactionConfirmation: PagoBillTransactionConfirmation) {
        // Only reads the transaction id; no signature is produced.
        transactionConfirmation.transactionId
    }

    override fun toString(): String = when (kind) {
        2 -> "IdentityFunction"
        else -> super.toString()
    }
}
