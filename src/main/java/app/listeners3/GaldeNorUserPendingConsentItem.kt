/*
 * Immutable, Serializable consent item with an id, a title, a description and a nullable channel
 * list; channel changes go through copyWithChannels, and getChannels hides a missing list.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GaldeNorUserPendingConsentItem (
    @SerializedName("id")
    private val id: Long,

    @SerializedName("title")
    private val title: String?,

    @SerializedName("description")
    private val description: String?,

    @SerializedName("channels")
    private val channels: List<GaldeNorUserPendingConsentChannel>?
) : Serializable {
    /**
     * Returns a new item with the same id, title and description; copy stores the given list by
     * reference and does not duplicate it.
     */
    fun copyWithChannels(channels: ArrayList<GaldeNorUserPendingConsentChannel>): GaldeNorUserPendingConsentItem {
        return copy(channels = channels)
    }

    fun getDescription(): String? {
        return description
    }

    fun getId(): Long {
        return id
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * Returns an empty list when there are no channels, so callers can loop over the result
     * without a null check.
     */
    fun getChannels(): List<GaldeNorUserPendingConsentChannel> {
        return channels ?: emptyList()
    }
}
