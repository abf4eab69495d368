/*
 * Groups the clubs for one level and found as values in CountyDetailsResponse.locations; clubs is
 * typed non-nullable, unlike the period lists nested below it.
 */
package app.benefit4

import com.google.gson.annotations.SerializedName

data class LocationResponse(

    @SerializedName("level")
    val level: String,

    @SerializedName("level_name")
    val levelName: String,

    @SerializedName("clubs")
    val clubs: List<ClubLocationResponse>
) {

    override fun toString(): String =
        "GaldeNorPririnoBenefitWorldClassCountyLocationResponse(level=$level, levelName=$levelName, clubs=$clubs)"
}
