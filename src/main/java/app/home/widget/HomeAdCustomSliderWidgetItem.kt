/*
 * Describes one slide of the ad slider: corner shape, badges placed at its corners, a scroll
 * duration and three kinds of tracking data. Gson fills the fields from the snake_case keys, and
 * each field stays null when its key is missing. equals and hashCode first defer to
 * WidgetContentItem, then take in every field declared here, in the same order.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdCustomSliderWidgetItem: WidgetContentItem() {

    @SerializedName("corner_radius")
    var cornerRadius: Float? = null

    @SerializedName("use_d_shape")
    var useDShape: Boolean? = null

    @SerializedName("badges")
    var badges: HomeAdCustomSliderWidgetItemAllBadgeContainers? = null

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
        // The superclass check runs before the type check, so a mismatch in inherited fields
        // returns false without looking at the fields below.
        if (!super.equals(other)) return false
        if (other !is HomeAdCustomSliderWidgetItem) return false

        if (cornerRadius != other.cornerRadius) return false
        if (useDShape != other.useDShape) return false
        if (badges != other.badges) return false
        if (scrollDuration != other.scrollDuration) return false
        if (tracking != other.tracking) return false
        if (promotionTracking != other.promotionTracking) return false
        if (customTracking != other.customTracking) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the superclass hash, so slides that differ only in inherited fields still
        // tend to hash apart; each field then adds as result = 31 * result + hash, with null
        // counting as 0.
        var result = super.hashCode()
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (useDShape?.hashCode() ?: 0)
        result = 31 * result + (badges?.hashCode() ?: 0)
        result = 31 * result + (scrollDuration?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (promotionTracking?.hashCode() ?: 0)
        result = 31 * result + (customTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeAdCustomSliderWidgetItem(cornerRadius=$cornerRadius, useDShape=$useDShape, badges=$badges, scrollDuration=$scrollDuration, tracking=$tracking, promotionTracking=$promotionTracking, customTracking=$customTracking)"
    }

}
