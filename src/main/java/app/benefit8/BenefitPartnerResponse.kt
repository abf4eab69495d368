/*
 * Gson-mapped partner record with nested contact and Address2 objects, all nullable; Gson fills
 * imageUrl from either the image or the image_url key.
 */
package app.benefit8

import app.finance.Address2
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BenefitPartnerResponse(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName(value = "image", alternate = ["image_url"])
    var imageUrl: String?,
    @SerializedName("info")
    var info: String?,
    @SerializedName("contact")
    var contact: BenefitPartnerContactResponse?,
    @SerializedName("address")
    var address: Address2?
) : Serializable
