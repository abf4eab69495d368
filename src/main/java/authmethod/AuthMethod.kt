package authmethod

/**
 * How the user unlocks the app: with the PIN, or with biometrics (the security screen switches
 * between them).
 */
enum class AuthMethod {
    PIN,
    BIOMETRICS
}
