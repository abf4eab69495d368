/*
 * Gson-mapped reply holding only a status string.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName

data class GaldeNorStatusResponse (
    @SerializedName("status")
    var status: String
)
