package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName as b

/**
 * Every property has a default, so a no-argument constructor exists.
 */
data class ProviderTypeDto(
    @b("id")
    val id: Long = 0,
    @b("order")
    val order: Int = 0,
    @b("defaultType")
    val defaultType: Boolean = false,
)
