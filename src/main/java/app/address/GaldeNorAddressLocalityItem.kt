/*
 * A locality from JSON: id and name required, with an optional link to its county.
 */
package app.address

import com.google.gson.annotations.SerializedName

data class GaldeNorAddressLocalityItem(
    @SerializedName("id")
    val id: String,

    @SerializedName("county_id")
    val countyId: String?,

    @SerializedName("locality_name")
    val localityName: String
) : java.io.Serializable
