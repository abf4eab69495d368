/*
 * Models one tile of the offers slider: a background color string, a badge and an imageRes
 * integer, added to WidgetContentItem. It carries no tracking objects.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeOffersSliderWidgetItem: WidgetContentItem() {
    @SerializedName("background_color")
    var backgroundColor: String? = null

    @SerializedName("badge")
    var badge: WidgetLabel? = null

    @SerializedName("imageRes")
    var imageRes: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false

        if (other !is HomeOffersSliderWidgetItem) return false

        // title comes from WidgetContentItem. It is compared here again after super.equals and is
        // also mixed into hashCode, which keeps the two methods in step.
        if (title != other.title) return false
        if (backgroundColor != other.backgroundColor) return false
        if (badge != other.badge) return false
        if (imageRes != other.imageRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (imageRes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only the three local properties are printed; title is not.
        return "HomeOffersSliderWidgetItem(" +
                "backgroundColor=$backgroundColor, " +
                "badge=$badge, " +
                "imageRes=$imageRes)"
    }
}
