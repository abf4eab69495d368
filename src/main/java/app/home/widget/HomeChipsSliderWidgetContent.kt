/*
 * Holds the chips slider's item list from the items key. Equality and hashing use only that list,
 * so CardContent state does not affect them, and a null list hashes to 0.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeChipsSliderWidgetContent : CardContent() {
    @SerializedName("items")
    var items: List<HomeChipsSliderWidgetItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeChipsSliderWidgetContent) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomeChipsSliderWidgetContent(" +
                "itemsList=$items)"
    }
}
