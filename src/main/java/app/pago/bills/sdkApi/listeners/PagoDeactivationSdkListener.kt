package app.pago.bills.sdkApi.listeners

import android.content.Intent

/**
 * The host app's part in turning the bills SDK off: either a confirmation screen (its intent,
 * whose result carries the answer under [sdkDeactivationConfirmationResultKey]) or a direct
 * confirmation.
 */
interface PagoDeactivationSdkListener {
    val sdkDeactivationConfirmationResultKey: String?

    /** The confirmation screen to open, or null to confirm directly. */
    fun getIntentForSdkDeactivationConfirmation(): Intent?

    fun confirmSdkDeactivation()
}
