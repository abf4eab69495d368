/*
 * Describes one grid cell: background colour, an optional badge label, an integer image resource
 * and three tracking objects. equals and hashCode cover the WidgetContentItem fields plus
 * backgroundColor, badge and imageRes only. Two cells that differ only in tracking data are
 * therefore equal and hash alike, even though toString prints all six fields.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeGridWidgetItem : WidgetContentItem() {

    @SerializedName("background_color")
    var backgroundColor: String? = null

    @SerializedName("badge")
    var badge: WidgetLabel? = null

    /**
     * Unlike the other keys this one is camelCase, so the payload must spell it imageRes for Gson
     * to fill the field.
     */
    @SerializedName("imageRes")
    var imageRes: Int? = null

    @SerializedName("tracking")
    var tracking: ElementItemTracking? = null

    @SerializedName("tracking_promotion")
    var promotionTracking: ElementPromotionTracking? = null

    @SerializedName("tracking_custom")
    var customTracking: ElementCustomTracking? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Inherited fields are compared first; when they differ, the subclass type and its fields
        // are never checked.
        if (!super.equals(other)) return false
        if (other !is HomeGridWidgetItem) return false
        if (backgroundColor != other.backgroundColor) return false
        if (badge != other.badge) return false
        if (imageRes != other.imageRes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (imageRes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeGridWidgetItem(" +
                "backgroundColor=$backgroundColor, " +
                "badge=$badge, " +
                "imageRes=$imageRes, " +
                "tracking=$tracking, " +
                "promotionTracking=$promotionTracking, " +
                "customTracking=$customTracking)"
    }

}
