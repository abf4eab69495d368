/*
 * A county entry from JSON, with its id and name both required.
 */
package app.address

import com.google.gson.annotations.SerializedName

data class GaldeNorAddressCountyItem(
    @SerializedName("id")
    val id: String,

    @SerializedName("county_name")
    val countyName: String,
) : java.io.Serializable
