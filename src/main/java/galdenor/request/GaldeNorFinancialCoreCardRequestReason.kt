package galdenor.request

/**
 * reason is a var, so the same instance can be reused with a changed reason.
 */
data class GaldeNorFinancialCoreCardRequestReason(@a40.b("reason") var reason: String)
