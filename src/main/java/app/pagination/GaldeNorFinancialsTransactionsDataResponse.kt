package app.pagination

import com.google.gson.annotations.SerializedName

/**
 * Top-level body of a transactions page: the transaction rows, the filter groups on offer, and
 * "meta" mapped to metaPaginationData. Each part may be absent.
 */
data class GaldeNorFinancialsTransactionsDataResponse(
    @SerializedName("data") val data: List<GaldeNorFinancialsTransactionItemResponse>?,
    @SerializedName("filters") val filters: List<GaldeNorFinancialsTransactionsFilterItemResponse>?,
    @SerializedName("meta") val metaPaginationData: PaginationMeta?
)
