package app.pagination

import app.benefit8.BenefitPriceResponse

/**
 * Only id, viewId and uuid are declared non-null. Every other field may be null and needs a check
 * before use.
 */
data class GaldeNorFinancialsTransactionItemResponse(
    @a40.b("id") val id: String,
    @a40.b("view_id") val viewId: String,
    @a40.b("uuid") val uuid: String,
    @a40.b("name") val name: String?,
    @a40.b("image_url") val imageUrl: String?,
    @a40.b("type") val type: String?,
    @a40.b("movement_type") val movementType: String?,
    @a40.b("status") val status: String?,
    @a40.b("view_status") val viewStatus: String?,
    @a40.b("description") val description: String?,
    @a40.b("price") val price: BenefitPriceResponse?,
    @a40.b("created_at") val createdAt: String?,
    @a40.b("reference_id") val referenceId: String?,
    @a40.b("external_ref") val externalRef: GaldeNorFinancialsTransactionExternalRefResponse?,
    @a40.b("payment_method_view") val paymentMethodView: String?,
    @a40.b("payment_method") val paymentMethod: String?,
    @a40.b("reason") val reason: String?
)
