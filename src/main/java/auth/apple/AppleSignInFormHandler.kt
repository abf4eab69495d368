/*
 * Turns the form fields posted back from Apple sign-in into an AppleSignInResult and hands it to
 * the dispatcher. processFormData matches the call made by the script that
 * AppleSignInWebViewClient injects, and the id token is accepted only when the returned state
 * equals configuration.requestState.
 */
package auth.apple

import android.webkit.JavascriptInterface
import app.ui.callbacks.ActionDispatcher

class AppleSignInFormHandler(
    private val configuration: AppleSignInConfiguration,
    private val callback: ActionDispatcher
) {

    @JavascriptInterface
    fun processFormData(formData: String) {
        // Fields arrive as "name=value|", so "state=s|code=c|id_token=t|" splits into four
        // entries; the last is empty and none of the searches below match it.
        val parameters = formData.split("|")

        val idToken = parameters.find { it.startsWith("id_token") }
        val code = parameters.find { it.startsWith("code") }
        val state = parameters.find { it.startsWith("state") }

        // A missing field of the three gives "not_found", and a state mismatch gives "invalid".
        val result = if (idToken != null && code != null && state != null) {
            // substringAfter cuts at the first "=", so a value that itself contains "=" stays
            // whole.
            val stateValue = state.substringAfter("=")
            val codeValue = code.substringAfter("=")
            val idTokenValue = idToken.substringAfter("=")

            if (stateValue == configuration.requestState) {
                AppleSignInResult(
                    token = idTokenValue,
                    errorCode = null
                )
            } else {
                AppleSignInResult(
                    token = null,
                    errorCode = "invalid"
                )
            }

        } else {
            AppleSignInResult(
                token = null,
                errorCode = "not_found"
            )
        }

        callback.invoke(result)
    }
}
