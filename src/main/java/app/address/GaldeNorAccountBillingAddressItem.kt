/*
 * Holds one account billing address that Gson parses from the JSON keys named in the annotations;
 * only id is declared non-null, every other field may be absent, and the class is
 * java.io.Serializable.
 */
package app.address

import com.google.gson.annotations.SerializedName

data class GaldeNorAccountBillingAddressItem(
    @SerializedName("id")
    val id: String,

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName("address1")
    val address1: String?,

    @SerializedName("address2")
    val address2: String?,

    @SerializedName("county_id")
    val countyId: String?,

    @SerializedName("locality_id")
    val localityId: String?,

    @SerializedName("locality_name")
    val localityName: String?,

    @SerializedName("county_name")
    val countyName: String?,
) : java.io.Serializable
