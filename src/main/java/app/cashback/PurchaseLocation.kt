/*
 * Describes where a purchase took place: place name, address, phone number and county, all
 * optional strings mapped from JSON keys by Gson.
 */
package app.cashback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PurchaseLocation(
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("county") val county: String?,
) : Serializable {
    override fun toString(): String =
        "GaldeNorAccountPurchaseLocation(name=$name, address=$address, phoneNumber=$phoneNumber, county=$county)"
}
