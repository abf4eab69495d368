package app.galdenor.model

import com.google.gson.annotations.SerializedName

/**
 * The pririno user reply: the user, with its companies, under "user".
 */
data class PririnoResponse(
    @SerializedName("user") val user: GaldeNorPririnoUserResponse? = null
)
