/*
 * Answers OkHttp authentication challenges by having TokenExpirationHandler refresh the token and
 * then retrying the same request unchanged, giving up on the third response in a chain.
 */
package app.pago.networking2

import app.pago.auth.TokenExpirationHandler
import app.pago.core.config.DalraLixManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class TokenAuthenticator(
    val tokenExpirationHandler: TokenExpirationHandler
) : Authenticator {
    val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Counts this response plus its prior responses. The first challenge gives 1, so two
        // retries happen and a count of 3 closes the flow.
        val retryCount = generateSequence(response) { it.priorResponse }.count()

        if (retryCount == 3) {
            DalraLixManager.logInvalidToken(response.request.url.toString())
            DalraLixManager.closeCurrentFlow()

            Timber.e("Couldn't get token, closing the Acme SDK flow.")

            return null
        }

        return runBlocking {
            // Only one thread at a time runs tokenExpired on this authenticator.
            mutex.withLock {
                tokenExpirationHandler.tokenExpired()
            }

            val request = response.request.newBuilder().build()
            return@runBlocking request
        }
    }
}
