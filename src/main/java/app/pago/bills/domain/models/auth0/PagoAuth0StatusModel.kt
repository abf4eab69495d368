package app.pago.bills.domain.models.auth0

/**
 * A connection status with the account it concerns; account id and username are null until the
 * server knows them.
 */
data class PagoAuth0StatusModel(
    val status: PagoAuth0ConnectionStatus,
    val accountId: Long?,
    val username: String?
)
