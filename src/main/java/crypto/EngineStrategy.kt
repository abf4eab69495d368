package crypto

/**
 * Hands out a security engine (a cipher, digest, MAC ...) for an algorithm name.
 */
interface EngineStrategy {
    fun getInstance(algorithm: String): Any?
}
