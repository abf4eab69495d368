package app.address

import com.google.gson.annotations.SerializedName as JsonName

/**
 * countyId may be null, while localityName is always present.
 */
data class GaldeNorAddressLocalityItem(
    @JsonName("id")
    val id: String,

    @JsonName("county_id")
    val countyId: String?,

    @JsonName("locality_name")
    val localityName: String
) : java.io.Serializable
