package app.address

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only id is required. Every other address field may be null.
 */
data class GaldeNorAccountBillingAddressItem(
    @JsonName("id")
    val id: String,

    @JsonName("first_name")
    val firstName: String?,

    @JsonName("last_name")
    val lastName: String?,

    @JsonName("address1")
    val address1: String?,

    @JsonName("address2")
    val address2: String?,

    @JsonName("county_id")
    val countyId: String?,

    @JsonName("locality_id")
    val localityId: String?,

    @JsonName("locality_name")
    val localityName: String?,

    @JsonName("county_name")
    val countyName: String?,
) : java.io.Serializable
