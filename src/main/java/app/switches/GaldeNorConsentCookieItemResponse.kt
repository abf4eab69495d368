package app.switches

import com.google.gson.annotations.SerializedName as b

data class GaldeNorConsentCookieItemResponse(

    @b("id") val id: String,
    @b("title") val title: String?,
    @b("description") val description: String?,

    @b("active") var active: Boolean,
    @b("enabled") val enabled: Boolean

) {
    /**
     * Gives a separate object, so setting active here never changes the source.
     */
    constructor(other: GaldeNorConsentCookieItemResponse): this(
        other.id, other.title, other.description, other.active, other.enabled)
}
