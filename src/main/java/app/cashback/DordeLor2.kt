package app.cashback

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

/**
 * One sport voucher document of the user: the voucher row shows its benefit, image, code or
 * download link, value and creation date; status is set on the client ("active" or "used") by
 * the list that loaded it.
 */
data class DordeLor2(
    @SerializedName("id") val id: String? = null,
    @SerializedName("benefit_name") val benefitName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("voucher_url") val voucherUrl: String? = null,
    @SerializedName("voucher_code") val voucherCode: String? = null,
    @SerializedName("value") val value: BenefitPriceResponse? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("expiration_date") val expirationDate: String? = null,
    @SerializedName("status") var status: String? = null
) : java.io.Serializable
