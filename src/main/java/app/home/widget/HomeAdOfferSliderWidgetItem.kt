/*
 * Holds one Gson-mapped entry of the ad offer slider. It adds an info block, a partner block and
 * three tracking objects to the fields inherited from WidgetContentItem. Every property is
 * nullable and starts as null, so a JSON key that is missing leaves it null. equals and hashCode
 * both start from the superclass result and then fold in the five local properties in the same
 * order, which keeps equal objects hashing alike.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdOfferSliderWidgetItem : WidgetContentItem() {
    @SerializedName("info")
    var itemInfo: WidgetInfo? = null

    @SerializedName("partner")
    var itemPartner: HomeAdOfferSliderWidgetItemPartner? = null

    @SerializedName("tracking")
    var tracking: ElementItemTracking? = null

    @SerializedName("tracking_promotion")
    var promotionTracking: ElementPromotionTracking? = null

    @SerializedName("tracking_custom")
    var customTracking: ElementCustomTracking? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false
        if (other !is HomeAdOfferSliderWidgetItem) return false

        if (itemInfo != other.itemInfo) return false
        if (itemPartner != other.itemPartner) return false
        if (tracking != other.tracking) return false
        if (promotionTracking != other.promotionTracking) return false
        if (customTracking != other.customTracking) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each null property adds 0, so an item with all five local properties null hashes to
        // super.hashCode() multiplied by 31 five times.
        result = 31 * result + (itemInfo?.hashCode() ?: 0)
        result = 31 * result + (itemPartner?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (promotionTracking?.hashCode() ?: 0)
        result = 31 * result + (customTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeAdOfferSliderWidgetItem(" +
                "itemInfo=$itemInfo, " +
                "itemPartner=$itemPartner, " +
                "tracking=$tracking, " +
                "promotionTracking=$promotionTracking, " +
                "customTracking=$customTracking)"
    }
}
