/*
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep 0 or false.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class ProviderTypeDto(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("defaultType")
    val defaultType: Boolean = false,
)
