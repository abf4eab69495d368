package token

import android.content.Context
import crypto.KeyProvider
import app.pago.storage.SdkPreferences
import java.util.UUID

/**
 * Persists and retrieves the anonymous RCA token, creating it on first use.
 */
open class RcaTokenStore(context: Context) {

    val prefs = SdkPreferences(
        context = context,
        fileName = "pago_sdk_prefs",
        keyProvider = KeyProvider(),
    )

    /**
     * Returns the persisted RCA token or generates + persists a new one.
     */
    fun getOrCreateToken(): String {
        val existing = prefs.getStringPreference(KEY_RCA_TOKEN)
        // Any non-empty stored value is reused as is. Otherwise a random UUID is created.
        if (existing.isNotEmpty()) return existing

        val token = UUID.randomUUID().toString()
        // The token is persisted before it is returned, so every later call returns the same
        // value.
        prefs.putStringPreference(KEY_RCA_TOKEN, token)
        return token
    }

    private companion object {
        const val KEY_RCA_TOKEN = "PAGO_RCA_TOKEN"
    }
}
