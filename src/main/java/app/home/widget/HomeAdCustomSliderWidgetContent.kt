/*
 * Holds the content of an ad slider card: an image aspect ratio, switches for auto-scroll and the
 * page indicator, and the list of slides. Gson fills each field from the JSON key in its
 * annotation, and a field stays null when its key is absent. Equality and hashing use these four
 * fields only; nothing inherited from CardContent is compared.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdCustomSliderWidgetContent: CardContent() {
    @SerializedName("ratio")
    var imageRatio: Float? = null

    @SerializedName("auto_scroll")
    var autoScroll: Boolean? = null

    @SerializedName("display_page_indicator")
    var displayPageIndicator: Boolean? = null

    @SerializedName("items")
    var items: List<HomeAdCustomSliderWidgetItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdCustomSliderWidgetContent) return false
        // compared with equals(), not IEEE float equality
        if (imageRatio as Any? != other.imageRatio) return false
        if (autoScroll != other.autoScroll) return false
        if (displayPageIndicator != other.displayPageIndicator) return false
        if (items != other.items) return false
        return true
    }

    /**
     * An instance with every field null hashes to 0; items adds its List hash, so equal slides in
     * the same order hash alike.
     */
    override fun hashCode(): Int {
        var result = imageRatio?.hashCode() ?: 0
        result = 31 * result + (autoScroll?.hashCode() ?: 0)
        result = 31 * result + (displayPageIndicator?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeAdCustomSliderWidgetContent(imageRatio=$imageRatio, autoScroll=$autoScroll, " +
                "displayPageIndicator=$displayPageIndicator, itemsList=$items)"
    }

}
