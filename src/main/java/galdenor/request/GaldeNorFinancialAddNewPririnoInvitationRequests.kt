package galdenor.request

/**
 * Same two required fields as the core card request; both must be non-null.
 */
data class GaldeNorFinancialAddNewPririnoInvitationRequests(@a40.b("identifier") val identifier: String,
                                                            @a40.b("key") val key: String)
