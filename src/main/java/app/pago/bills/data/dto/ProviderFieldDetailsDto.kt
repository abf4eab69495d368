/*
 * Holds the optional message, title, subtitle and logo URL that Gson reads for a field's details
 * screen.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class ProviderFieldDetailsDto(
    @SerializedName("message")
    val message: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("logoUrl")
    val logoUrl: String?
)
