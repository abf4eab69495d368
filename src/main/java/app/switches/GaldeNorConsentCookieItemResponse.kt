/*
 * Models one consent cookie entry from JSON, with a mutable active flag beside a read-only enabled
 * flag.
 */
package app.switches

import com.google.gson.annotations.SerializedName

data class GaldeNorConsentCookieItemResponse(

    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,

    @SerializedName("active") var active: Boolean,
    @SerializedName("enabled") val enabled: Boolean

) {
    /**
     * Copies every field one to one, so the copy's active flag can change without changing the
     * source's.
     */
    constructor(other: GaldeNorConsentCookieItemResponse): this(
        other.id, other.title, other.description, other.active, other.enabled)
}
