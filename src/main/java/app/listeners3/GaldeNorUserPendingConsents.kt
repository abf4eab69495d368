/*
 * Serializable root of the pending consent data, with a title, a description and a nullable item
 * list; copyWithItems puts new items in a new instance, and hasItems checks whether any items are
 * present.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GaldeNorUserPendingConsents (
    @SerializedName("title")
    private val title: String?,

    @SerializedName("description")
    private val description: String?,

    @SerializedName("items")
    private val items: List<GaldeNorUserPendingConsentItem>?
) : Serializable {
    fun copyWithItems(items: ArrayList<GaldeNorUserPendingConsentItem>): GaldeNorUserPendingConsents {
        return copy(items = items)
    }

    fun getDescription(): String? {
        return description
    }

    /**
     * Unlike getChannels on an item, this returns null when the list is missing, so callers must
     * handle null.
     */
    fun getItems(): List<GaldeNorUserPendingConsentItem>? {
        return items
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * Returns false both for a null list and for an empty one.
     */
    fun hasItems(): Boolean {
        return !items.isNullOrEmpty()
    }
}
