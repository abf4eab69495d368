/*
 * Handles the outcome of a BiometricPrompt on the authorization dialog. On success it signs the
 * stored refresh token with the Signature the prompt unlocked and passes the Base64 result to the
 * view model for upload. A failed attempt runs a task on the main thread, and some errors only set
 * the dialog's authInProgress flag.
 */
package app.authorization

import android.util.Base64
import app.biometric2.BiometricKeyManager
import app.tasks.TaskRunner
import app.util5.AppUtils
import java.nio.charset.Charset
import java.security.Signature
import androidx.biometric.BiometricPrompt
import ui.text2.MainThread

class AuthBiometricCallback(private val authDialog: AuthorizationDialogFragment) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(i: Int, errString: CharSequence) {

        if (!authDialog.authInProgress)
            // Codes 13, 10, 7, 9 and 3 are BiometricPrompt's negative-button, user-cancel,
            // lockout, permanent-lockout and timeout errors; any other code leaves the flag as it
            // is.
            if (i == 13 || i == 10 || i == 7 || i == 9 || i == 3)
                authDialog.authInProgress = true
    }

    override fun onAuthenticationFailed() {
        val task = TaskRunner(authDialog, 27)
        // Run directly when already on the main thread, otherwise post to it
        if (Thread.currentThread() === MainThread.handler.looper.thread) {
            task.run()
            return
        }
        MainThread.handler.post(task)
    }

    override fun onAuthenticationSucceeded(
        result: BiometricPrompt.AuthenticationResult,
    ) {
        val cryptoObject = result.cryptoObject
        if (cryptoObject != null) {
            val viewModel = authDialog.viewModel
            val string = AppUtils.getRefreshToken(viewModel.app, viewModel.cryptoHelper)
            // A null or empty token skips signing and only marks the flow finished through
            // finishedLiveData.
            if (string != null && string.length != 0) {
                var signature: String? = null
                val biometricKeyManager =
                    viewModel.biometricStore.holder.keyManager

                try {
                    BiometricKeyManager.logMethodCall("signData")
                    biometricKeyManager.initKeys()
                    val signer: Signature? = cryptoObject.signature
                    if (signer != null) {
                        val data2 = string.toByteArray(Charset.forName("UTF-8"))
                        signer.update(data2)
                    }
                    // Flag 2 is Base64.NO_WRAP, so the result has no line breaks. If any step
                    // throws, signature stays null and an empty string is uploaded.
                    signature = Base64.encodeToString(signer?.sign(), 2)
                } catch (ex: Exception) {
                }

                viewModel.uploadToken(signature ?: "")
                return
            }
            viewModel.finishedLiveData.setValue(true)
        }

    }
}
