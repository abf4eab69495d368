/*
 * Gson-mapped contact details; lat and lng arrive as strings and default to null when the
 * constructor is called without them.
 */
package app.benefit8

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BenefitPartnerContactResponse(
    @SerializedName("site")
    var site: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("lat")
    var latitude : String? = null,
    @SerializedName("lng")
    var longitude : String? = null
) : Serializable
