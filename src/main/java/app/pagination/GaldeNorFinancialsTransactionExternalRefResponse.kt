/*
 * Gson maps an external reference JSON object to its type and url strings.
 */
package app.pagination

import com.google.gson.annotations.SerializedName

data class GaldeNorFinancialsTransactionExternalRefResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?
)
