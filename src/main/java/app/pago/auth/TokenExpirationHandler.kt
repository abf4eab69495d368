package app.pago.auth

import app.pago.core.config.DalraLixManager
import app.pago.core.sdkApi.PagoToken

/**
 * Given by the host app when it configures the SDK (PagoConfigurator.Builder
 * .addTokenExpirationHandler): hands the SDK a fresh token whenever the server rejects the
 * current one.
 */
interface TokenExpirationHandler {

    /**
     * Asks the host app for a new token. Blocking: the authenticator calls it off the main thread.
     */
    fun getPagoToken(): PagoToken

    /**
     * Called by the authenticator when a request came back unauthorised: the new token replaces
     * the stored one, so the retried request carries it.
     */
    fun tokenExpired() {
        DalraLixManager.loadPagoToken(getPagoToken().accessToken)
    }
}
