package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName as b

/**
 * Only id and name are required; default and iconUrl fall back to null.
 */
data class BillStaticDto(
    @field:b("id") val id: Int,
    @field:b("name") val name: String,
    @field:b("default") val default: Boolean? = null,
    @field:b("iconUrl") val iconUrl: String? = null
)
