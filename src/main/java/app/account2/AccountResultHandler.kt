/*
 * Turns one asynchronous result into a navigation call or an error toast. The kind, fixed at
 * construction, decides which type the result must have: 0 a token response, 1 a Boolean, 2 a
 * String id, anything else an ErrorResource. A result of another type throws on its cast.
 */
package app.account2

import app.adapters.ErrorResource
import com.jalvedex.ro.solde.common.models.TokenResponse as AuthResult
import navigation.LoginNavigationHost
import android.widget.Toast

/** Result callback — forwards token, navigation and user id results to the navigation listener, or shows an error toast. */
class AccountResultHandler(val owner: LoginFragment, val kind: Int): (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            2 -> {
                val uuid = result as String
                (owner.navigationListener as LoginNavigationHost).onUserUpUuidReceived(uuid)
            }
            1 -> {
                // The cast only checks the type; the Boolean value is ignored and navigation
                // always proceeds.
                result as Boolean
                (owner.navigationListener as LoginNavigationHost).onNavigateNext()
            }
            0 -> {
                val authResult = result as AuthResult
                (owner.navigationListener as LoginNavigationHost)
                    .onTokenResult(authResult.accessToken, authResult.refreshToken)
            }
            else -> {
                val error = result as ErrorResource
                // No toast is shown once the fragment has no context, such as after it is
                // detached.
                owner.context?.let { ctx -> Toast.makeText(owner.context, error.getErrorMessage(ctx), Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
