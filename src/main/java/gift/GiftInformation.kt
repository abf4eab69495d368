package gift

import com.google.gson.annotations.SerializedName

/**
 * A gift event's information texts, shown in the gift screen's information dialog: what it is
 * about, its terms, its description and its figures.
 */
data class GiftInformation(
    @SerializedName("about") val about: String? = null,
    @SerializedName("terms") val terms: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("metrics") val metrics: String? = null
)
