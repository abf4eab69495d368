/*
 * Models the partner block of an ad offer item as a title label, an action and an image string,
 * read by Gson from matching keys and left null when absent. equals compares only these three
 * properties, and hashCode combines them in the same order with multiplier 31.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdOfferSliderWidgetItemPartner {
    @SerializedName("title")
    var title: WidgetLabel? = null

    @SerializedName("action")
    var action: WidgetAction? = null

    @SerializedName("image")
    var image: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdOfferSliderWidgetItemPartner) return false

        if (title != other.title) return false
        if (action != other.action) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels printed here, itemAction and imageUrl, differ from the property names action
        // and image.
        return "HomeAdOfferSliderWidgetItemPartner(" +
                "title=$title, " +
                "itemAction=$action, " +
                "imageUrl=$image)"
    }
}
