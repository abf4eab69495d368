package app.pago.core.sdkApi

/**
 * A token the host app gives the SDK: the access token and its validity (the expiry as the server
 * gave it, 0 when unknown).
 */
data class PagoToken(
    val accessToken: String,
    val validity: Long,
)
