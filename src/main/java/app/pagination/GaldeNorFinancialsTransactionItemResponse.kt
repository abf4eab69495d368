package app.pagination

import com.google.gson.annotations.SerializedName

import app.benefit8.BenefitPriceResponse

/**
 * One transaction row from the data list of the paged financials response, read by Gson through
 * the SerializedName keys. Every field is nullable except id, viewId and uuid. price and
 * externalRef are nested objects. createdAt and the status, type and payment method fields stay
 * raw strings, with no parsing into dates or enums.
 */
data class GaldeNorFinancialsTransactionItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("view_id") val viewId: String,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("movement_type") val movementType: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("view_status") val viewStatus: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("price") val price: BenefitPriceResponse?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("reference_id") val referenceId: String?,
    @SerializedName("external_ref") val externalRef: GaldeNorFinancialsTransactionExternalRefResponse?,
    @SerializedName("payment_method_view") val paymentMethodView: String?,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("reason") val reason: String?
)
