/*
 * Holds the list of UpPlayMissionItemResponse entries for the mission slider under the items key.
 * Equality and hashing depend only on that list, compared element by element in order. A null list
 * hashes to 0 and is not equal to an empty list.
 */
package app.home.widget

import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse
import com.google.gson.annotations.SerializedName

class HomeUpPlayMissionSliderWidgetContent : CardContent() {
    @SerializedName("items")
    var items: List<UpPlayMissionItemResponse>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeUpPlayMissionSliderWidgetContent) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomeUpPlayMissionSliderWidgetContent(" +
                "itemsList=$items)"
    }
}
