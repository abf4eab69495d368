/*
 * Top of a nested JSON tree: locations maps string keys to LocationResponse values, each of those
 * holds clubs, and each club holds price periods. county and locations are nullable, so a key
 * absent from the JSON leaves null.
 */
package app.benefit4

import com.google.gson.annotations.SerializedName

data class CountyDetailsResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("type")
    val apiType: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("county")
    val county: CountyResponse?,

    @SerializedName("locations")
    val locations: Map<String, LocationResponse>?
) {

    /**
     * Nested values print through their own toString.
     */
    override fun toString(): String =
        "GaldeNorPririnoBenefitWorldClassCountyDetailsResponse(id=$id, title=$title, apiType=$apiType, " +
            "imageUrl=$imageUrl, description=$description, county=$county, locations=$locations)"
}
