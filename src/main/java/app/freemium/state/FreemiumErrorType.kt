package app.freemium.state

/**
 * Why a freemium authorization failed: the user cancelled it, or it was rejected.
 */
enum class FreemiumErrorType {
    CANCELLED,
    REJECTED,
}
