/*
 * Models one offer or cashback value from JSON and derives code-type flags from codeType.
 */
package offers

import com.google.gson.annotations.SerializedName as b
import app.benefit8.BenefitAvailabilityResponse

data class GaldeNorPririnoOfferValuesResponse(
    @b("name", alternate = ["title"]) val name: String?,
    @b("value") val value: String?,
    @b("code_value") val codeValue: String?,
    @b("code_type") val codeType: String?,
    @b("code_value_text") val codeValueText: String?,
    @b("code_value_file") val codeValueFile: String?,
    @b("usage_instructions") val usageInstructions: String?,
    @b("availability", alternate = ["valability"]) val availability: BenefitAvailabilityResponse?,
    @b("description") val description: String?,
    @b("shop_id") val shopId: String?,
    @b("can_open_url") val canOpenUrl: Boolean?,
    @b("external_network_stamp") val externalNetworkStamp: String?
) {
    /**
     * Flags are computed on each read with case-sensitive equality, so a null codeType or any
     * other value gives false.
     */
    val isFile: Boolean
        get() = codeType == "file"
    val isText: Boolean
        get() = codeType == "text"
    val isFileOrText: Boolean
        get() = codeType == "file" || codeType == "text"

}
