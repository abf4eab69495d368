/*
 * Describes a default ad slider: an aspect ratio, whether to show a page indicator, and the list
 * of slides, each read by Gson from JSON. Two instances are equal only when all three match. The
 * items lists are compared element by element, in order, using each item's equals.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdDefaultSliderWidgetContent : CardContent() {
    @SerializedName("ratio")
    var ratio: Float? = null
        private set

    @SerializedName("display_page_indicator")
    var displayPageIndicator: Boolean? = null
        private set

    @SerializedName("items")
    var items: List<HomeAdDefaultSliderWidgetItem>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdDefaultSliderWidgetContent) return false

        if (ratio != other.ratio) return false
        if (displayPageIndicator != other.displayPageIndicator) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ratio.hashCode()
        result = 31 * result + displayPageIndicator.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed labels imageRatio and itemsList stand for the properties ratio and items.
        return "HomeAdDefaultSliderWidgetContent(imageRatio=$ratio, displayPageIndicator=$displayPageIndicator, itemsList=$items)"
    }


}
