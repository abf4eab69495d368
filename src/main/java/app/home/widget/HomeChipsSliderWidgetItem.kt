/*
 * Models one chip of the chips slider with a badge, an integer read from the imageRes key and
 * three tracking objects, on top of WidgetContentItem. equals returns false as soon as the
 * superclass check fails, then compares the five local properties in declaration order. hashCode
 * combines the same five, starting from super.hashCode().
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeChipsSliderWidgetItem : WidgetContentItem() {
    @SerializedName("badge")
    var badge: WidgetLabel? = null

    /**
     * Read from a key literally named imageRes, unlike the snake_case keys used for the other
     * properties.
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
        if (!super.equals(other)) return false

        if (other !is HomeChipsSliderWidgetItem) return false

        if (badge != other.badge) return false
        if (imageRes != other.imageRes) return false
        if (tracking != other.tracking) return false
        if (promotionTracking != other.promotionTracking) return false
        if (customTracking != other.customTracking) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (imageRes?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (promotionTracking?.hashCode() ?: 0)
        result = 31 * result + (customTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The summary string lists only the local properties.
        return "HomeChipsSliderWidgetItem(badge=$badge, imageRes=$imageRes, tracking=$tracking, promotionTracking=$promotionTracking, customTracking=$customTracking)"
    }
}
