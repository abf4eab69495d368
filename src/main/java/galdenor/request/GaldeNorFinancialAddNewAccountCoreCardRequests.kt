package galdenor.request

/**
 * Both fields are non-null, so the caller must supply an identifier and a key.
 */
data class GaldeNorFinancialAddNewAccountCoreCardRequests(@a40.b("identifier") val identifier: String,
                                                         @a40.b("key") val key: String)
