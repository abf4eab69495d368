package galdenor.request

/**
 * Every field is nullable and mutable, so any of them may be left null.
 */
data class GaldeNorFinancialPaymentsAffiliatesRequest(@a40.b("search") var search: String?,
                                                     @a40.b("location") var location: AuthorizationFragment?,
                                                     @a40.b("data") var data: Map<String, Any>?)
