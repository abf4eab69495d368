/*
 * Describes an offer ad slider as an aspect ratio plus a list of offer slides, both optional and
 * filled by Gson. Equality needs equal ratios and lists that hold equal items in the same order.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdOfferSliderWidgetContent : CardContent() {
    @SerializedName("ratio")
    var ratio: Float? = null
        private set

    @SerializedName("items")
    var items: List<HomeAdOfferSliderWidgetItem>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdOfferSliderWidgetContent) return false

        if (ratio != other.ratio) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ratio.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed labels imageRatio and itemsList stand for ratio and items.
        return "HomeAdOfferSliderWidgetContent(imageRatio=$ratio, itemsList=$items)"
    }


}
