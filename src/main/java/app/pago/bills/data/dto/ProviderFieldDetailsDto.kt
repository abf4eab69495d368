package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName as b

/**
 * All four properties are nullable, so consumers must handle each being absent.
 */
data class ProviderFieldDetailsDto(
    @b("message")
    val message: String?,
    @b("title")
    val title: String?,
    @b("subtitle")
    val subtitle: String?,
    @b("logoUrl")
    val logoUrl: String?
)
