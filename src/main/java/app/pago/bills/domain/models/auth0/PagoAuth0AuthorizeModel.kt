package app.pago.bills.domain.models.auth0

/**
 * What the provider's sign-in page needs: the page to open, the address it returns to and the
 * script injected into it (null when the server sends none).
 */
data class PagoAuth0AuthorizeModel(
    val authorizationUrl: String,
    val redirectUri: String,
    val customJs: String?
)
