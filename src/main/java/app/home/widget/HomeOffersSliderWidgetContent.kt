/*
 * Holds the offers slider's item list from the items key. Equality and hashing are based on that
 * list alone.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeOffersSliderWidgetContent : CardContent() {
    @SerializedName("items")
    var items: List<HomeOffersSliderWidgetItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeOffersSliderWidgetContent) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The text demoTitle=null is a fixed literal printed before the items; no such property
        // exists in this class.
        return "HomeOffersSliderWidgetContent(" +
                "demoTitle=null, " +
                "itemsList=$items)"
    }
}
