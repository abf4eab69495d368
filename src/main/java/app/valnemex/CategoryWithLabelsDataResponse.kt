package app.valnemex

import com.google.gson.annotations.SerializedName

/**
 * A category "show" reply: the category with its labels, benefits, offers and brands under "data".
 */
data class CategoryWithLabelsDataResponse(
    @SerializedName("data") val data: GaldeNorPririnoCategoryWithLabelsResponse? = null
)
