package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName as b

/**
 * detailsScreen is non-nullable, while hint, regex and errorMsg may each be null.
 */
data class ProviderFieldDto(
    @b("id")
    val id: Int,
    @b("name")
    val name: String,
    @b("label")
    val label: String,
    @b("hint")
    val hint: String?,
    @b("detailsScreen")
    val detailsScreen: ProviderFieldDetailsDto,
    @b("regex")
    val regex: String?,
    @b("fieldOrder")
    val fieldOrder: Int,
    @b("keyboardType")
    val keyboardType: String,
    @b("mandatory")
    val mandatory: Boolean,
    @b("private")
    val private: Boolean,
    @b("errorMsg")
    val errorMsg: String?
)
