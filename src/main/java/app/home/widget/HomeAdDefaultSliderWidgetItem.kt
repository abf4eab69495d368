/*
 * Extends a slide item with three optional tracking payloads, read from the tracking,
 * tracking_promotion and tracking_custom keys.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdDefaultSliderWidgetItem : WidgetContentItem() {
    @SerializedName("tracking")
    var tracking: ElementItemTracking? = null
        private set

    @SerializedName("tracking_promotion")
    var promotionTracking: ElementPromotionTracking? = null
        private set

    @SerializedName("tracking_custom")
    var customTracking: ElementCustomTracking? = null
        private set

    override fun equals(other: Any?): Boolean {
        // The inherited equality must hold before the tracking fields are checked, so this
        // equality is never looser than WidgetContentItem's own.
        if (!super.equals(other)) return false
        if (other !is HomeAdDefaultSliderWidgetItem) return false

        if (tracking != other.tracking) return false
        if (promotionTracking != other.promotionTracking) return false
        if (customTracking != other.customTracking) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the superclass hash, mirroring the order in equals, then folds in each
        // tracking field, with null adding 0.
        var result = super.hashCode()
        result = 31 * result + tracking.hashCode()
        result = 31 * result + promotionTracking.hashCode()
        result = 31 * result + customTracking.hashCode()
        return result
    }

    override fun toString(): String {
        // Only the three tracking fields are printed; inherited fields do not appear.
        return "HomeAdDefaultSliderWidgetItem(tracking=$tracking, promotionTracking=$promotionTracking, customTracking=$customTracking)"
    }


}
