/*
 * Gson maps one provider input field from JSON, with its label, hint, validation regex, keyboard
 * type, order, mandatory and private flags, and its details object.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class ProviderFieldDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("hint")
    val hint: String?,
    @SerializedName("detailsScreen")
    val detailsScreen: ProviderFieldDetailsDto,
    @SerializedName("regex")
    val regex: String?,
    @SerializedName("fieldOrder")
    val fieldOrder: Int,
    @SerializedName("keyboardType")
    val keyboardType: String,
    @SerializedName("mandatory")
    val mandatory: Boolean,
    @SerializedName("private")
    val private: Boolean,
    @SerializedName("errorMsg")
    val errorMsg: String?
)
