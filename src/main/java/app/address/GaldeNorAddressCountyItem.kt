package app.address

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both fields are required, unlike the optional county name on the billing item.
 */
data class GaldeNorAddressCountyItem(
    @JsonName("id")
    val id: String,

    @JsonName("county_name")
    val countyName: String,
) : java.io.Serializable
