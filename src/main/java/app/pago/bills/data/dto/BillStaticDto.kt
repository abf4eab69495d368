/*
 * Gson maps JSON keys onto these fields through their SerializedName annotations; default and
 * iconUrl may be null.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class BillStaticDto(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("default") val default: Boolean? = null,
    @field:SerializedName("iconUrl") val iconUrl: String? = null
)
