/*
 * Describes one page of the special ad slider: a badge label, a scroll duration, and item,
 * promotion and custom tracking, added to the WidgetContentItem fields. Gson fills each property
 * from its JSON key and leaves it null when the key is missing. equals first requires the
 * superclass check to pass, then compares the five local properties. hashCode folds the same five
 * into the superclass hash.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdSpecialSliderWidgetItem : WidgetContentItem() {
    @SerializedName("badge")
    var badge: WidgetLabel? = null

    /**
     * Integer from the scroll_duration key, null when the JSON omits it; no default duration is
     * applied in this class.
     */
    @SerializedName("scroll_duration")
    var scrollDuration: Int? = null

    @SerializedName("tracking")
    var tracking: ElementItemTracking? = null

    @SerializedName("tracking_promotion")
    var promotionTracking: ElementPromotionTracking? = null

    @SerializedName("tracking_custom")
    var customTracking: ElementCustomTracking? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false

        if (other !is HomeAdSpecialSliderWidgetItem) return false

        if (badge != other.badge) return false
        if (scrollDuration != other.scrollDuration) return false
        if (tracking != other.tracking) return false
        if (promotionTracking != other.promotionTracking) return false
        if (customTracking != other.customTracking) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (scrollDuration?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (promotionTracking?.hashCode() ?: 0)
        result = 31 * result + (customTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text shows only the local properties, none of the inherited ones.
        return "HomeAdSpecialSliderWidgetItem(" +
                "badge=$badge, " +
                "scrollDuration=$scrollDuration, " +
                "tracking=$tracking, " +
                "promotionTracking=$promotionTracking, " +
                "customTracking=$customTracking)"
    }
}
