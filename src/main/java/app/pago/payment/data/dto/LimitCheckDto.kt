package app.pago.payment.data.dto

import com.google.gson.annotations.SerializedName as b

/**
 * Both properties are private, so outside code can only build and compare instances.
 */
data class LimitCheckDto(@b("entityType") private val entityType: String, @b("payableEntitiesDto") private val payableEntitiesDto: List<PayableEntitiesDto>)
