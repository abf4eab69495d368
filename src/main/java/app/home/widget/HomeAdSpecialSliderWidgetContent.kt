/*
 * Carries the display settings and item list for the special ad slider, read by Gson from JSON.
 * The settings are an image ratio, whether pages scroll on their own and whether a page indicator
 * shows. All four properties are nullable, so a caller has to pick its own default when a key is
 * absent. Equality and hashing cover only these four properties, not the CardContent fields.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdSpecialSliderWidgetContent : CardContent() {
    @SerializedName("ratio")
    var imageRatio: Float? = null

    @SerializedName("auto_scroll")
    var autoScroll: Boolean? = null

    @SerializedName("display_page_indicator")
    var displayPageIndicator: Boolean? = null

    @SerializedName("items")
    var items: List<HomeAdSpecialSliderWidgetItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdSpecialSliderWidgetContent) return false

        if (imageRatio != other.imageRatio) return false
        if (autoScroll != other.autoScroll) return false
        if (displayPageIndicator != other.displayPageIndicator) return false
        // List equality goes element by element through HomeAdSpecialSliderWidgetItem.equals, so
        // order matters and a null list differs from an empty one.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageRatio?.hashCode() ?: 0
        result = 31 * result + (autoScroll?.hashCode() ?: 0)
        result = 31 * result + (displayPageIndicator?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeAdSpecialSliderWidgetContent(" +
                "imageRatio=$imageRatio, " +
                "autoScroll=$autoScroll, " +
                "displayPageIndicator=$displayPageIndicator, " +
                "itemsList=$items)"
    }
}
