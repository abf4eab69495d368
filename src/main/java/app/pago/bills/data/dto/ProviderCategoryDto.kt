/*
 * Gson-mapped provider category: the JSON keys providerTypeLogo and providerTypeName fill
 * defaultIconUrl and name, and either may be null.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class ProviderCategoryDto(
    @SerializedName("id") val id: Long,
    @SerializedName("order") val order: Int,
    @SerializedName("providerTypeLogo") val defaultIconUrl: String?,
    @SerializedName("providerTypeName") val name: String?,
)
