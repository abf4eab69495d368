/*
 * Pairs a subscription record id and nullable status with its user subscription entity.
 */
package app.pago.freemium.data.api.dto

import app.freemium.state.SubscriptionStatus

internal data class DetailedUserSubscriptionDto(
    val id: Long,
    val status: SubscriptionStatus?,
    val entity: UserSubscriptionDto
)
