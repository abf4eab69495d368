package app.pago.payment.data.dto

import a40.b

/**
 * Both properties are private, so outside code can only build and compare instances.
 */
data class LimitCheckDto(@b("entityType") private val entityType: String, @b("payableEntitiesDto") private val payableEntitiesDto: List<PayableEntitiesDto>)
