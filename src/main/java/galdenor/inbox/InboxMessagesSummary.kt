/*
 * Receives two inbox counters and a list of ids under the JSON keys new, view and popup, with
 * value equality over all three fields.
 */
package galdenor.inbox

import com.google.gson.annotations.SerializedName

internal class InboxMessagesSummary {

    /**
     * The no-argument constructor and null defaults mean any key missing from the JSON leaves its
     * field null rather than zero.
     */
    @SerializedName("new") var newCount: Int? = null
    @SerializedName("view") var viewCount: Int? = null
    @SerializedName("popup") var popupTypeIds: List<Int>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxMessagesSummary) return false

        if (newCount != other.newCount) return false
        if (viewCount != other.viewCount) return false
        // Lists are compared element by element in order, so [1, 2] and [2, 1] are unequal, while
        // two null lists are equal.
        if (popupTypeIds != other.popupTypeIds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = newCount?.hashCode() ?: 0
        result = 31 * result + (viewCount?.hashCode() ?: 0)
        result = 31 * result + (popupTypeIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GaldeNorInboxMessagesSummary(newCount=$newCount, viewCount=$viewCount, popupTypeIds=$popupTypeIds)"
    }

    // json : {"new": newCount, "view": viewCount, "popup": [popupTypeIds]}
}
