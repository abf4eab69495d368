package crypto

import java.security.Provider

/**
 * Creates one kind of security engine for an algorithm from a given provider.
 */
interface ProviderEngine {
    fun getInstance(algorithm: String, provider: Provider): Any?
}
