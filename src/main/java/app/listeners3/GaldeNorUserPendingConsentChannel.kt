/*
 * Immutable, Serializable consent channel parsed by Gson; its active flag changes only through
 * copyWithActive, which builds a new instance.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GaldeNorUserPendingConsentChannel (
    @SerializedName("id")
    private val id: Long,

    @SerializedName("title")
    private val title: String?,

    @SerializedName("active")
    private val active: Boolean
) : Serializable {
    /**
     * Uses the data class copy, so id and title carry over and the original instance stays
     * unchanged.
     */
    fun copyWithActive(active: Boolean): GaldeNorUserPendingConsentChannel {
        return copy(active = active)
    }

    fun isActive(): Boolean {
        return active
    }

    fun getId(): Long {
        return id
    }

    fun getTitle(): String? {
        return title
    }
}
