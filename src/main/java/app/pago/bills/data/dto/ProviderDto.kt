/*
 * Gson-mapped record of one bill provider as the API returns it. It holds identity and status,
 * login labels in two languages with regex patterns, registration and credential-reset links, and
 * nested lists of barcodes, types and fields.
 */
package app.pago.bills.data.dto

import com.google.gson.annotations.SerializedName

data class ProviderDto(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String,
    @SerializedName("status")  val status: String,
    @SerializedName("premium") val premium: Boolean,
    @SerializedName("hasPassword") val hasPassword: Boolean,
    @SerializedName("hasQr") val hasQr: Boolean,
    @SerializedName("imgUrl") val imgUrl: String?,
    @SerializedName("usernameLabel") val usernameLabel: String?,
    @SerializedName("usernameLabelEN") val usernameLabelEN: String?,
    @SerializedName("passwordLabel") val passwordLabel: String?,
    @SerializedName("passwordLabelEN") val passwordLabelEN: String?,
    @SerializedName("usernameRegex") val usernameRegex: String?,
    @SerializedName("passwordRegex") val passwordRegex: String?,
    @SerializedName("registerUrl") val registerUrl: String?,
    @SerializedName("resetCredentialUrl") val resetCredentialUrl: String?,
    @SerializedName("nip") val nip: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("haveEInvoiceOption") val haveEInvoiceOption: Boolean = false,
    @SerializedName("isSelected") val isSelected: Boolean = false,
    @SerializedName("isOnboardedSelected") val isOnboardedSelected: Boolean = false,
    @SerializedName("uri") val uri: String,
    @SerializedName("providerBarcodes") val providerBarcodes: List<ProviderBarcodeDto>,
    @SerializedName("providerTypes") val providerTypes: List<ProviderTypeDto>,
    @SerializedName("providerFields") val providerFields: List<ProviderFieldDto>,
    @SerializedName("enrolmentType") val enrolmentType: String = "",
    @SerializedName("version") val version: Int = 0
)
