/*
 * Holds one voucher country, which Gson maps from the JSON keys id, name, code, is_main, selected
 * and flag.
 */
package galdenor.voucher

import com.google.gson.annotations.SerializedName as b

data class VoucherCountry(
    @b("id")
    val countryId: String,

    @b("name")
    val countryName: String?,

    @b("code")
    val countryCode: String?,

    @b("is_main")
    val isMain: Boolean,

    @b("selected")
    val selected: Boolean,

    @b("flag")
    val flagImageUrl: String?

) {


    /**
     * The labels differ from the property names, for example id= for countryId.
     */
    override fun toString(): String {
        return "GaldeNorPririnoBenefitVoucherCountryResponse(id=$countryId, name=$countryName, code=$countryCode, isMain=$isMain, selected=$selected, flagImageUrl=$flagImageUrl)"
    }
}
