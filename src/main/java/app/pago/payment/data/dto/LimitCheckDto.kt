/*
 * Pairs an entity type with payable entities under fixed JSON keys, and both fields are private.
 */
package app.pago.payment.data.dto

import com.google.gson.annotations.SerializedName

data class LimitCheckDto(@SerializedName("entityType") private val entityType: String, @SerializedName("payableEntitiesDto") private val payableEntitiesDto: List<PayableEntitiesDto>)
