package app.pagination

/**
 * Every field, options included, is nullable and needs a check before use.
 */
data class GaldeNorFinancialsTransactionsFilterItemResponse(
    @a40.b("type") val type: String?,
    @a40.b("value") val value: String?,
    @a40.b("name") val name: String?,
    @a40.b("options") val options: List<GaldeNorFinancialsTransactionsFilterOptionItemResponse>?
)
