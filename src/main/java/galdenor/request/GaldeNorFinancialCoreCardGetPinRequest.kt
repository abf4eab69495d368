package galdenor.request

/**
 * Both the id and the public key are required, non-null strings.
 */
data class GaldeNorFinancialCoreCardGetPinRequest(@a40.b("id") val id: String,
                                                 @a40.b("public_key") val publicKey: String)
