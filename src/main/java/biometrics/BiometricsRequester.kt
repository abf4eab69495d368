/*
 * Answers the payment SDK's biometrics request by showing an authorization dialog over the resumed
 * activity, then reports the outcome through PagoBillsManager.notify. A missing or finishing
 * activity is reported as Cancelled, as is a cancelled dialog. A successful dialog is reported as
 * Authorized. The dialog is kept in SessionHolder.session, so a request that arrives while it is
 * still added returns without showing a second one.
 */
package biometrics

import android.os.Bundle

import app.pago.bills.PagoBillsManager
import app.pago.bills.PaymentBiometricsStatus
import app.pago.bills.sdkApi.listeners.PagoBillsBiometricsListener
import app.pago.bills.sdkApi.models.payment.biometrics.PagoBillsPaymentBiometricsResult

import app.authorization.AuthorizationDialogFragment

import com.jalvedex.ro.solde.App
import com.upromania.galdenor.R

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BiometricsRequester : PagoBillsBiometricsListener {

    override fun requestBiometrics() {
        val activity = App.appInstance?.resumedActivity
        // With no usable activity there is nothing to host the dialog, so the SDK is told
        // Cancelled at once instead of being left waiting.
        if (activity == null || activity.isFinishing) {
            GlobalScope.launch {
                PagoBillsManager.notify(PaymentBiometricsStatus(PagoBillsPaymentBiometricsResult.Cancelled))
            }
            return
        }

        // Don't double-show if one is already up.
        if (SessionHolder.session?.isAdded == true) return
        // This is reached only when the held dialog is not added, so it clears a stale one before
        // it is replaced.
        SessionHolder.session?.dismiss()

        val title = activity.getString(R.string.galdenor_authorization_pin_for_app_open_title)
        val subtitle = activity.getString(R.string.galdenor_authorization_pin_for_app_open_subtitle)
        val biometricsTitle = activity.getString(R.string.title_fingerprint_login_prompt)

        val dialog = AuthorizationDialogFragment()
        dialog.successCallback = { _, _ ->
            GlobalScope.launch {
                PagoBillsManager.notify(PaymentBiometricsStatus(PagoBillsPaymentBiometricsResult.Authorized))
            }
        }
        dialog.cancelCallback = {
            GlobalScope.launch {
                PagoBillsManager.notify(PaymentBiometricsStatus(PagoBillsPaymentBiometricsResult.Cancelled))
            }
        }

        val args = Bundle()
        args.putString("argDialogTitle", title)
        args.putString("argDialogSubtitle", subtitle)
        args.putString("argBiometricsPromptTitle", biometricsTitle)
        args.putBoolean("argDialogLocked", false)
        dialog.arguments = args
        // Stored before show so that the isAdded check above sees this dialog on the next request.
        SessionHolder.session = dialog
        dialog.show(activity.supportFragmentManager, "")
    }
}
