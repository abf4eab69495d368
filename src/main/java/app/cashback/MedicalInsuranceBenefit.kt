/*
 * Describes the insurance product itself, as Gson maps it from JSON: id, title, type, image,
 * description, and the partner and brand objects.
 */
package app.cashback

import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitPartnerResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedicalInsuranceBenefit(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("partner") val partner: BenefitPartnerResponse?,
    @SerializedName("brand") val brand: BenefitBrandResponse?
) : Serializable {
    override fun toString(): String =
        "GaldeNorRenraBexInsuranceBenefit(id=$id, title=$title, apiType=$type, imageUrl=$imageUrl, " +
            "description=$description, partner=$partner, brand=$brand)"
}
