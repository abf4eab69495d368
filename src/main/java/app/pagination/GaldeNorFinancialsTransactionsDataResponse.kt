package app.pagination

/**
 * Any part may be null, so a page can arrive without meta.
 */
data class GaldeNorFinancialsTransactionsDataResponse(
    @a40.b("data") val data: List<GaldeNorFinancialsTransactionItemResponse>?,
    @a40.b("filters") val filters: List<GaldeNorFinancialsTransactionsFilterItemResponse>?,
    @a40.b("meta") val metaPaginationData: PaginationMeta?
)
