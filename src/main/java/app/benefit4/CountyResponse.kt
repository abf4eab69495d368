/*
 * Holds one county's id, value, name and code as strings; it appears in
 * WorldClassResponse.counties and CountyDetailsResponse.county.
 */
package app.benefit4

import com.google.gson.annotations.SerializedName

data class CountyResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String

) {

    override fun toString(): String =
        "GaldeNorPririnoBenefitWorldClassCountyResponse(id=$id, value=$value, name=$name, code=$code)"
}
